/*
 * Supplies CashStep2ViewModel instances. Each get call asks the held provider for a
 * CashStep2Service and passes it to newInstance, which always constructs a new view model. create
 * and newInstance let callers build the factory or a view model directly.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2;

import com.fenratia.mobile.module.transfers.domain.cash.CashStep2Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class CashStep2ViewModel_Factory implements Factory<CashStep2ViewModel> {
	public final Provider serviceProvider;

	public CashStep2ViewModel_Factory(Provider<CashStep2Service> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	@Override
	public CashStep2ViewModel get() {
		return newInstance((CashStep2Service)this.serviceProvider.get());
	}

	public static CashStep2ViewModel_Factory create(Provider<CashStep2Service> serviceProvider) {
		return new CashStep2ViewModel_Factory(serviceProvider);
	}

	public static CashStep2ViewModel newInstance(CashStep2Service service) {
		return new CashStep2ViewModel(service);
	}
}
