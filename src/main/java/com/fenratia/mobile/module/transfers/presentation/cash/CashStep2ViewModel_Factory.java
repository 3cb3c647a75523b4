/*
 * Makes CashStep2ViewModel objects from a CashStep2Service taken from the held provider. get goes
 * through provideInstance, so every call asks the provider again and returns a new view model.
 * newCashStep2ViewModel builds one directly from a service already in hand.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashStep2ViewModel_Factory implements Factory<CashStep2ViewModel> {
  public final Provider<CashStep2Service> serviceProvider;

  public CashStep2ViewModel_Factory(Provider<CashStep2Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CashStep2ViewModel get() {
    return provideInstance(serviceProvider);
  }

  public static CashStep2ViewModel_Factory create(Provider<CashStep2Service> serviceProvider) {
    return new CashStep2ViewModel_Factory(serviceProvider);
  }

  public static CashStep2ViewModel newCashStep2ViewModel(CashStep2Service service) {
    return new CashStep2ViewModel(service);
  }

  public static CashStep2ViewModel provideInstance(Provider<CashStep2Service> serviceProvider) {
    return new CashStep2ViewModel(serviceProvider.get());
  }
}
