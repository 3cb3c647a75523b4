/*
 * Creates the terms ViewModel around a RemoteCheckDepositTermsService, which comes either from a
 * Provider or directly. get and provideInstance resolve the service on each call.
 * newRemoteCheckDepositTermsViewModel accepts an instance that is already built. create wraps a
 * Provider in this factory.
 */
package com.fenratia.mobile.terms.presentation;

import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCheckDepositTermsViewModel_Factory implements Factory<RemoteCheckDepositTermsViewModel> {
  public final Provider<RemoteCheckDepositTermsService> serviceProvider;

  public RemoteCheckDepositTermsViewModel_Factory(
      Provider<RemoteCheckDepositTermsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositTermsViewModel get() {
    // Shares the construction path with the static provideInstance so both stay the same.
    return provideInstance(serviceProvider);
  }

  public static RemoteCheckDepositTermsViewModel_Factory create(
      Provider<RemoteCheckDepositTermsService> serviceProvider) {
    return new RemoteCheckDepositTermsViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositTermsViewModel newRemoteCheckDepositTermsViewModel(
      RemoteCheckDepositTermsService service) {
    return new RemoteCheckDepositTermsViewModel(service);
  }

  public static RemoteCheckDepositTermsViewModel provideInstance(
      Provider<RemoteCheckDepositTermsService> serviceProvider) {
    // Every call yields a separate ViewModel. Only the service may be shared, depending on how its
    // Provider is scoped.
    return new RemoteCheckDepositTermsViewModel(serviceProvider.get());
  }
}
