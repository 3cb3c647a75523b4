/*
 * Supplies a TransfersModelBuilder to the injection graph: get() resolves the TDApplication from
 * its provider at that moment and hands it to the module's provideTransfersModelBuilder. The
 * static provideInstance and proxy methods run the same steps without a factory instance, and a
 * null result from the module is rejected with a NullPointerException rather than passed on.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency injection graph provider for a dependency,
 * {@link com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder}.
 */
public final class TransfersHostModule_ProvideTransfersModelBuilderFactory
		implements Factory<TransfersModelBuilder> {
	public final TransfersHostModule module;

	public final Provider<TDApplication> applicationProvider;

	public TransfersHostModule_ProvideTransfersModelBuilderFactory(
			TransfersHostModule module, Provider<TDApplication> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public TransfersModelBuilder get() {
		return provideInstance(module, applicationProvider);
	}

	public static TransfersModelBuilder provideInstance(
			TransfersHostModule module, Provider<TDApplication> applicationProvider) {
		// The application is fetched on every call, so each get() asks the module afresh; this
		// factory keeps no built instance between calls.
		return proxyProvideTransfersModelBuilder(module, applicationProvider.get());
	}

	public static TransfersHostModule_ProvideTransfersModelBuilderFactory create(
			TransfersHostModule module, Provider<TDApplication> applicationProvider) {
		return new TransfersHostModule_ProvideTransfersModelBuilderFactory(module, applicationProvider);
	}

	public static TransfersModelBuilder proxyProvideTransfersModelBuilder(
			TransfersHostModule instance, TDApplication application) {
		return Preconditions.checkNotNull(
				instance.provideTransfersModelBuilder(application),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
