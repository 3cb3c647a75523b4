/*
 * Builds TotpSessionActionProcessor objects whose only dependency is an AuthenticationRepository.
 * The provider stored by the constructor or create is resolved inside get. The resulting
 * repository goes to newInstance, which calls the processor constructor.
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
public final class TotpSessionActionProcessor_Factory implements Factory<TotpSessionActionProcessor> {
  private final Provider<AuthenticationRepository> repositoryProvider;

  public TotpSessionActionProcessor_Factory(Provider<AuthenticationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TotpSessionActionProcessor get() {
    // Nothing is remembered between calls, so each get returns a new processor built with whatever
    // the provider returns at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static TotpSessionActionProcessor_Factory create(
      Provider<AuthenticationRepository> repositoryProvider) {
    return new TotpSessionActionProcessor_Factory(repositoryProvider);
  }

  public static TotpSessionActionProcessor newInstance(AuthenticationRepository repository) {
    return new TotpSessionActionProcessor(repository);
  }
}
