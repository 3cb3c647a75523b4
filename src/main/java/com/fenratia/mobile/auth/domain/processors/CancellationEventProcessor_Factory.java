/*
 * Builds CancellationEventProcessor objects from two providers, one for AuthenticationComponent
 * and one for AuthenticationRepository. Both are kept in final fields that are set once, by the
 * constructor or by create. Each get asks both providers for a value at that moment and hands them
 * to newInstance, which calls the constructor with the component first and the repository second.
 */
package com.fenratia.mobile.auth.domain.processors;

import com.fenratia.mobile.auth.AuthenticationComponent;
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
public final class CancellationEventProcessor_Factory implements Factory<CancellationEventProcessor> {
  private final Provider<AuthenticationComponent> componentProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public CancellationEventProcessor_Factory(
      Provider<AuthenticationComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancellationEventProcessor get() {
    // Dependencies are resolved on each call rather than when the factory is built, and each call
    // yields a new processor.
    return newInstance(componentProvider.get(), repositoryProvider.get());
  }

  public static CancellationEventProcessor_Factory create(
      Provider<AuthenticationComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new CancellationEventProcessor_Factory(componentProvider, repositoryProvider);
  }

  public static CancellationEventProcessor newInstance(AuthenticationComponent component,
      AuthenticationRepository repository) {
    return new CancellationEventProcessor(component, repository);
  }
}
