/*
 * Creates CashStep1ViewModel objects from a CashStep1Service and a TaxCalculator, each pulled from
 * its own provider. get forwards to provideInstance, which asks both providers on every call and
 * builds a new view model each time. newCashStep1ViewModel takes ready values instead, and create
 * wraps the two providers in a factory.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service;
import com.fenratia.mobile.module.transfers.domain.cash.TaxCalculator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashStep1ViewModel_Factory implements Factory<CashStep1ViewModel> {
  public final Provider<CashStep1Service> serviceProvider;

  public final Provider<TaxCalculator> taxCalculatorProvider;

  public CashStep1ViewModel_Factory(Provider<CashStep1Service> serviceProvider,
      Provider<TaxCalculator> taxCalculatorProvider) {
    this.serviceProvider = serviceProvider;
    this.taxCalculatorProvider = taxCalculatorProvider;
  }

  @Override
  public CashStep1ViewModel get() {
    return provideInstance(serviceProvider, taxCalculatorProvider);
  }

  public static CashStep1ViewModel_Factory create(Provider<CashStep1Service> serviceProvider,
      Provider<TaxCalculator> taxCalculatorProvider) {
    return new CashStep1ViewModel_Factory(serviceProvider, taxCalculatorProvider);
  }

  public static CashStep1ViewModel newCashStep1ViewModel(CashStep1Service service,
      TaxCalculator taxCalculator) {
    return new CashStep1ViewModel(service, taxCalculator);
  }

  public static CashStep1ViewModel provideInstance(Provider<CashStep1Service> serviceProvider,
      Provider<TaxCalculator> taxCalculatorProvider) {
    // Java evaluates the arguments left to right, so the service provider is asked before the tax
    // calculator provider.
    return new CashStep1ViewModel(serviceProvider.get(), taxCalculatorProvider.get());
  }
}
