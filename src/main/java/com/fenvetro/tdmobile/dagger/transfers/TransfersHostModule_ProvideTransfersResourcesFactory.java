/*
 * Supplies the Resources object for the transfers graph by resolving the TDApplication provider on
 * each get() and passing the application to the module's provideTransfersResources. The static
 * provideInstance and proxy methods repeat that path without an instance, and create() only stores
 * references.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenratia.mobile.commoninterface.data.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency injection graph provider for a dependency,
 * {@link com.fenratia.mobile.commoninterface.data.Resources}.
 */
public final class TransfersHostModule_ProvideTransfersResourcesFactory
		implements Factory<Resources> {
	public final TransfersHostModule module;

	public final Provider<TDApplication> applicationProvider;

	public TransfersHostModule_ProvideTransfersResourcesFactory(
			TransfersHostModule module, Provider<TDApplication> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Resources get() {
		return provideInstance(module, applicationProvider);
	}

	public static Resources provideInstance(TransfersHostModule module,
			Provider<TDApplication> applicationProvider) {
		return proxyProvideTransfersResources(module, applicationProvider.get());
	}

	public static TransfersHostModule_ProvideTransfersResourcesFactory create(
			TransfersHostModule module, Provider<TDApplication> applicationProvider) {
		return new TransfersHostModule_ProvideTransfersResourcesFactory(module, applicationProvider);
	}

	public static Resources proxyProvideTransfersResources(TransfersHostModule instance,
			TDApplication application) {
		// A null Resources from the module ends here in a NullPointerException with the standard
		// message instead of reaching an injection site.
		return Preconditions.checkNotNull(instance.provideTransfersResources(application),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
