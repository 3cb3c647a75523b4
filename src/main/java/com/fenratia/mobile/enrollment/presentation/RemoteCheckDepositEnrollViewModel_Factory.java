/*
 * Creates the enrollment view model from its application service. get delegates to
 * provideInstance, which reads the service provider once per call and builds a new view model each
 * time. newRemoteCheckDepositEnrollViewModel does the same from a service that has already been
 * resolved.
 */
package com.fenratia.mobile.enrollment.presentation;

import com.fenratia.mobile.enrollment.domain.RemoteCheckDepositApplicationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCheckDepositEnrollViewModel_Factory implements Factory<RemoteCheckDepositEnrollViewModel> {
  public final Provider<RemoteCheckDepositApplicationService> serviceProvider;

  public RemoteCheckDepositEnrollViewModel_Factory(
      Provider<RemoteCheckDepositApplicationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositEnrollViewModel get() {
    return provideInstance(serviceProvider);
  }

  public static RemoteCheckDepositEnrollViewModel_Factory create(
      Provider<RemoteCheckDepositApplicationService> serviceProvider) {
    return new RemoteCheckDepositEnrollViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositEnrollViewModel newRemoteCheckDepositEnrollViewModel(
      RemoteCheckDepositApplicationService service) {
    return new RemoteCheckDepositEnrollViewModel(service);
  }

  public static RemoteCheckDepositEnrollViewModel provideInstance(
      Provider<RemoteCheckDepositApplicationService> serviceProvider) {
    // Nothing is cached: two get calls give two view models, each holding whatever the provider
    // returned at that moment.
    return new RemoteCheckDepositEnrollViewModel(serviceProvider.get());
  }
}
