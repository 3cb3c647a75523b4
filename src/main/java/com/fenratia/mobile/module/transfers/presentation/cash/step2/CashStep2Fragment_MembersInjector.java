/*
 * Fills the two injected fields of CashStep2Fragment, its ViewModelProvider.Factory and its
 * TransfersComponent, from providers held since construction. injectMembers pulls one value from
 * each provider per call and assigns the factory before the component. The static inject methods
 * each set a single field, for callers that already hold the value.
 */
package com.fenratia.mobile.module.transfers.presentation.cash.step2;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CashStep2Fragment_MembersInjector implements MembersInjector<CashStep2Fragment> {
	/**
	 * The provider fields are raw. injectMembers casts each result to the expected type, so a
	 * provider returning the wrong type fails there with ClassCastException.
	 */
	public final Provider viewModelFactoryProvider;
	public final Provider componentProvider;

	public CashStep2Fragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TransfersComponent> componentProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.componentProvider = componentProvider;
	}

	public static MembersInjector<CashStep2Fragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<TransfersComponent> componentProvider) {
		return new CashStep2Fragment_MembersInjector(viewModelFactoryProvider, componentProvider);
	}

	@InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment.component")
	public static void injectComponent(CashStep2Fragment fragment, TransfersComponent component) {
		fragment.component = component;
	}

	@InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment.mViewModelFactory")
	public static void injectMViewModelFactory(CashStep2Fragment fragment, ViewModelProvider.Factory mViewModelFactory) {
		fragment.mViewModelFactory = mViewModelFactory;
	}

	@Override
	public void injectMembers(CashStep2Fragment fragment) {
		// Provider.get runs on every injection, so whether the fragment gets a shared or a fresh
		// factory is up to the provider.
		injectMViewModelFactory(fragment, (ViewModelProvider.Factory)this.viewModelFactoryProvider.get());
		injectComponent(fragment, (TransfersComponent)this.componentProvider.get());
	}
}
