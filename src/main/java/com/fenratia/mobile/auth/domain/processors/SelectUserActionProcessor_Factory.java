/*
 * Builds SelectUserActionProcessor objects from a provider of AuthenticationComponent, not the
 * root component, and a provider of AuthenticationRepository. The constructor and create only
 * store the providers. get resolves both and hands them to newInstance, so dependency lookup waits
 * until a processor is actually requested.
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
public final class SelectUserActionProcessor_Factory implements Factory<SelectUserActionProcessor> {
  private final Provider<AuthenticationComponent> componentProvider;

  private final Provider<AuthenticationRepository> repositoryProvider;

  public SelectUserActionProcessor_Factory(
      Provider<AuthenticationComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    this.componentProvider = componentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectUserActionProcessor get() {
    return newInstance(componentProvider.get(), repositoryProvider.get());
  }

  public static SelectUserActionProcessor_Factory create(
      Provider<AuthenticationComponent> componentProvider,
      Provider<AuthenticationRepository> repositoryProvider) {
    return new SelectUserActionProcessor_Factory(componentProvider, repositoryProvider);
  }

  // Parameter order matches the processor constructor, component first and then repository; get
  // supplies them in that order and creates a new object on each call.
  public static SelectUserActionProcessor newInstance(AuthenticationComponent component,
      AuthenticationRepository repository) {
    return new SelectUserActionProcessor(component, repository);
  }
}
