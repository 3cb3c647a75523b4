/*
 * Creates AuthVerifyViewModel instances for Dagger from two providers, one for the authentication
 * service and one for the root component. Dagger obtains the factory through create(), which only
 * stores the providers. get() then reads both providers and passes the values to newInstance,
 * which calls the view model constructor.
 */
package com.fenratia.mobile.auth.presentation.verify;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthVerifyViewModel_Factory implements Factory<AuthVerifyViewModel> {
  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<AuthenticationRootComponent> componentProvider;

  public AuthVerifyViewModel_Factory(Provider<AuthenticationService> serviceProvider,
      Provider<AuthenticationRootComponent> componentProvider) {
    this.serviceProvider = serviceProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public AuthVerifyViewModel get() {
    // The providers are read on each call, not when the factory is built, so every get() returns a
    // new view model built from the values the providers give at that moment.
    return newInstance(serviceProvider.get(), componentProvider.get());
  }

  public static AuthVerifyViewModel_Factory create(
      Provider<AuthenticationService> serviceProvider,
      Provider<AuthenticationRootComponent> componentProvider) {
    return new AuthVerifyViewModel_Factory(serviceProvider, componentProvider);
  }

  public static AuthVerifyViewModel newInstance(AuthenticationService service,
      AuthenticationRootComponent component) {
    return new AuthVerifyViewModel(service, component);
  }
}
