/*
 * Builds InitializeActionProcessor objects from a provider of AuthenticationRootComponent and a
 * provider of AuthenticationRepository. The constructor or the static create stores both
 * providers. Each get asks them for current values and forwards them to newInstance, which calls
 * the processor constructor with the component first and the repository second.
 */
package com.fenratia.mobile.auth.domain.processors;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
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
public final class InitializeActionProcessor_Factory implements Factory<InitializeActionProcessor> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public InitializeActionProcessor_Factory(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InitializeActionProcessor get() {
    // Both dependencies are fetched again on each call and a new processor is made each time; an
    // exception thrown by either provider propagates before any construction happens.
    return newInstance(componentProvider.get(), repositoryProvider.get());
  }

  public static InitializeActionProcessor_Factory create(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new InitializeActionProcessor_Factory(componentProvider, repositoryProvider);
  }

  public static InitializeActionProcessor newInstance(AuthenticationRootComponent component,
      AuthenticationRepository repository) {
    return new InitializeActionProcessor(component, repository);
  }
}
