/*
 * Builds LogoutActionProcessor objects from an AuthenticationRepository provider, in the same
 * shape as the other repository-only factories. create or the constructor stores the provider, and
 * get resolves it and then calls newInstance.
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
public final class LogoutActionProcessor_Factory implements Factory<LogoutActionProcessor> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public LogoutActionProcessor_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutActionProcessor get() {
    return newInstance(repositoryProvider.get());
  }

  public static LogoutActionProcessor_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new LogoutActionProcessor_Factory(repositoryProvider);
  }

  // Performs the actual construction; a caller that already holds a repository can use it directly
  // and skip the provider, getting a new processor on every call.
  public static LogoutActionProcessor newInstance(AuthenticationRepository repository) {
    return new LogoutActionProcessor(repository);
  }
}
