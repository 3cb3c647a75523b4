/*
 * Builds ConfigNavigationViewModel instances from an AuthenticationService provider. get() fetches
 * a service and passes it to newInstance, so every get() call constructs a new view model. create
 * wraps a provider in this factory, and newInstance serves callers that already hold a service.
 */
package com.fenratia.mobile.auth.presentation;

import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigNavigationViewModel_Factory implements Factory<ConfigNavigationViewModel> {
  private final Provider<AuthenticationService> serviceProvider;

  public ConfigNavigationViewModel_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConfigNavigationViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static ConfigNavigationViewModel_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new ConfigNavigationViewModel_Factory(serviceProvider);
  }

  /**
   * Passes the service straight to the constructor; the provider is not involved.
   */
  public static ConfigNavigationViewModel newInstance(AuthenticationService service) {
    return new ConfigNavigationViewModel(service);
  }
}
