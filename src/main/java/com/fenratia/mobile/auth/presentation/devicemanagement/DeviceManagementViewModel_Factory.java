/*
 * Creates DeviceManagementViewModel instances for the component, drawing an AuthenticationService
 * from the held provider on each get(). The component obtains this factory through create(...).
 * newInstance(...) builds the view model directly from a service the caller already holds, and
 * get() uses the same path.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement;

import com.fenratia.mobile.auth.domain.services.AuthenticationService;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceManagementViewModel_Factory implements Factory<DeviceManagementViewModel> {
  private final Provider<AuthenticationService> serviceProvider;

  public DeviceManagementViewModel_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DeviceManagementViewModel get() {
    // Nothing is cached: each call asks the provider afresh and returns a new view model, so two
    // get() calls yield two separate instances.
    return newInstance(serviceProvider.get());
  }

  public static DeviceManagementViewModel_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new DeviceManagementViewModel_Factory(serviceProvider);
  }

  public static DeviceManagementViewModel newInstance(AuthenticationService service) {
    return new DeviceManagementViewModel(service);
  }
}
