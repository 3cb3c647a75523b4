/*
 * Builds RememberedUserActionProcessor objects from a provider of AuthenticationRootComponent and
 * a provider of AuthenticationRepository. Both providers are fixed at construction in final
 * fields. get resolves each one and passes the pair to newInstance, which calls the constructor
 * with the component first and the repository second.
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
public final class RememberedUserActionProcessor_Factory implements Factory<RememberedUserActionProcessor> {
  private final Provider<AuthenticationRootComponent> componentProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public RememberedUserActionProcessor_Factory(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RememberedUserActionProcessor get() {
    // The component is requested before the repository. No result is cached, so two get calls
    // produce two distinct processors; they may still share dependencies if the providers return
    // the same objects.
    return newInstance(componentProvider.get(), repositoryProvider.get());
  }

  public static RememberedUserActionProcessor_Factory create(
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new RememberedUserActionProcessor_Factory(componentProvider, repositoryProvider);
  }

  public static RememberedUserActionProcessor newInstance(AuthenticationRootComponent component,
      AuthenticationRepository repository) {
    return new RememberedUserActionProcessor(component, repository);
  }
}
