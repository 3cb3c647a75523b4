/*
 * Builds AuthDeviceManagementViewModel instances from an AuthenticationService provider. get()
 * fetches a service and passes it to newInstance, so each get() call yields a new view model.
 * DaggerAuthDeviceManagementComponent obtains this factory through create and puts it in its
 * view-model map.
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
public final class AuthDeviceManagementViewModel_Factory implements Factory<AuthDeviceManagementViewModel> {
  private final Provider<AuthenticationService> serviceProvider;

  public AuthDeviceManagementViewModel_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthDeviceManagementViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static AuthDeviceManagementViewModel_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new AuthDeviceManagementViewModel_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service construct the view model without going through a
   * provider.
   */
  public static AuthDeviceManagementViewModel newInstance(AuthenticationService service) {
    return new AuthDeviceManagementViewModel(service);
  }
}
