/*
 * Builds ConfigurationSessionProcessor objects whose only dependency is an
 * AuthenticationRepository. The repository comes from the provider stored when the factory is
 * made, through create or its constructor. get reads the provider and passes the result to
 * newInstance.
 */
package com.fenratia.mobile.auth.domain.processors;

import com.fenratia.mobile.auth.domain.repos.AuthenticationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationSessionProcessor_Factory implements Factory<ConfigurationSessionProcessor> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public ConfigurationSessionProcessor_Factory(
      Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfigurationSessionProcessor get() {
    return newInstance(repositoryProvider.get());
  }

  public static ConfigurationSessionProcessor_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new ConfigurationSessionProcessor_Factory(repositoryProvider);
  }

  // Static, so a caller that already holds a repository can build a processor without any
  // provider; get goes through this same path.
  public static ConfigurationSessionProcessor newInstance(AuthenticationRepository repository) {
    return new ConfigurationSessionProcessor(repository);
  }
}
