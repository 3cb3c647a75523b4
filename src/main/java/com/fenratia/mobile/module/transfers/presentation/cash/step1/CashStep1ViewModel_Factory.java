/*
 * Dagger Factory that creates CashStep1ViewModel objects from a CashStep1Service and a
 * TaxCalculator. get reads one value from each stored provider and passes both to the static
 * newInstance, which calls the view model constructor, so each get returns a new view model.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step1;

import com.fenratia.mobile.module.transfers.domain.cash.CashStep1Service;
import com.fenratia.mobile.module.transfers.domain.cash.TaxCalculator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CashStep1ViewModel_Factory implements Factory<CashStep1ViewModel> {
    public final Provider<TaxCalculator> calculatorProvider;
    public final Provider<CashStep1Service> serviceProvider;

    @Override // javax.inject.Provider
    public CashStep1ViewModel get() {
        // The service provider is read before the calculator provider, and the values go to
        // newInstance in that same order.
        return newInstance(this.serviceProvider.get(), this.calculatorProvider.get());
    }

    /**
     * The first provider is for the service and the second is for the calculator, matching the
     * order used by create and newInstance.
     */
    public CashStep1ViewModel_Factory(Provider<CashStep1Service> provider, Provider<TaxCalculator> provider2) {
        this.serviceProvider = provider;
        this.calculatorProvider = provider2;
    }

    public static CashStep1ViewModel_Factory create(Provider<CashStep1Service> provider, Provider<TaxCalculator> provider2) {
        return new CashStep1ViewModel_Factory(provider, provider2);
    }

    public static CashStep1ViewModel newInstance(CashStep1Service cashStep1Service, TaxCalculator taxCalculator) {
        return new CashStep1ViewModel(cashStep1Service, taxCalculator);
    }
}
