/*
 * Builds InvokePolicyActionProcessor objects that need only an AuthenticationRepository. The
 * repository provider is held in a final field. get resolves it and passes the value to
 * newInstance, which calls the constructor, so each get yields a separate processor.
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
public final class InvokePolicyActionProcessor_Factory implements Factory<InvokePolicyActionProcessor> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public InvokePolicyActionProcessor_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InvokePolicyActionProcessor get() {
    return newInstance(repositoryProvider.get());
  }

  // Static entry point for the graph; it does the same as calling the constructor with the same
  // provider.
  public static InvokePolicyActionProcessor_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new InvokePolicyActionProcessor_Factory(repositoryProvider);
  }

  public static InvokePolicyActionProcessor newInstance(AuthenticationRepository repository) {
    return new InvokePolicyActionProcessor(repository);
  }
}
