/*
 * Supplies a TransfersRepository built from two Network instances. get() resolves networkProvider
 * first and secondNetworkProvider second, then passes them in that order to the module's
 * provideTransfersRepository; a null result raises a NullPointerException with the standard
 * @Provides message.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dependency injection graph provider for a dependency,
 * {@link com.fenratia.mobile.module.transfers.data.repository.TransfersRepository}.
 */
public final class TransfersHostModule_ProvideTransfersRepositoryFactory
		implements Factory<TransfersRepository> {
	public final TransfersHostModule module;

	public final Provider<Network> networkProvider;

	/**
	 * Same type as networkProvider, so the two are told apart only by position; swapping them in
	 * create() or the constructor still compiles but hands the module its networks reversed.
	 */
	public final Provider<Network> secondNetworkProvider;

	public TransfersHostModule_ProvideTransfersRepositoryFactory(
			TransfersHostModule module, Provider<Network> networkProvider,
			Provider<Network> secondNetworkProvider) {
		this.module = module;
		this.networkProvider = networkProvider;
		this.secondNetworkProvider = secondNetworkProvider;
	}

	@Override
	public TransfersRepository get() {
		return provideInstance(module, networkProvider, secondNetworkProvider);
	}

	public static TransfersRepository provideInstance(
			TransfersHostModule module, Provider<Network> networkProvider,
			Provider<Network> secondNetworkProvider) {
		// Both networks are resolved on every call, so each get() builds its repository from
		// whatever the providers return at that moment.
		return proxyProvideTransfersRepository(module,
				networkProvider.get(), secondNetworkProvider.get());
	}

	public static TransfersHostModule_ProvideTransfersRepositoryFactory create(
			TransfersHostModule module, Provider<Network> networkProvider,
			Provider<Network> secondNetworkProvider) {
		return new TransfersHostModule_ProvideTransfersRepositoryFactory(module,
				networkProvider, secondNetworkProvider);
	}

	public static TransfersRepository proxyProvideTransfersRepository(
			TransfersHostModule instance, Network network, Network secondNetwork) {
		// Argument order here is the only thing that tells the module which network is which.
		return Preconditions.checkNotNull(
				instance.provideTransfersRepository(network, secondNetwork),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
