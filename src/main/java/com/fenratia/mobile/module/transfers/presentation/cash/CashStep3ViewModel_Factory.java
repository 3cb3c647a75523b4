/*
 * Creates CashStep3ViewModel objects by pulling a CashStep3Service from the stored provider each
 * time get is called, so every get returns a new view model. create wraps a provider in a new
 * factory, and newCashStep3ViewModel skips providers when a service is already at hand.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import com.fenratia.mobile.module.transfers.domain.cash.CashStep3Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashStep3ViewModel_Factory implements Factory<CashStep3ViewModel> {
  public final Provider<CashStep3Service> serviceProvider;

  public CashStep3ViewModel_Factory(Provider<CashStep3Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CashStep3ViewModel get() {
    return provideInstance(serviceProvider);
  }

  public static CashStep3ViewModel_Factory create(
      Provider<CashStep3Service> serviceProvider) {
    return new CashStep3ViewModel_Factory(serviceProvider);
  }

  public static CashStep3ViewModel newCashStep3ViewModel(CashStep3Service service) {
    return new CashStep3ViewModel(service);
  }

  public static CashStep3ViewModel provideInstance(Provider<CashStep3Service> serviceProvider) {
    // The service is fetched here rather than in the constructor, so building the factory never
    // reads the provider.
    return new CashStep3ViewModel(serviceProvider.get());
  }
}
