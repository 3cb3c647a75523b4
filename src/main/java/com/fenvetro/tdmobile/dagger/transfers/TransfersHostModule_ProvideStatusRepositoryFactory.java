/*
 * Builds a TransfersStatusRepository from two Network instances, passing them to
 * TransfersHostModule.provideStatusRepository in the order networkProvider, then
 * secondNetworkProvider. Both are resolved only when get runs, and the module's result must be
 * non-null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TransfersHostModule_ProvideStatusRepositoryFactory implements Factory<TransfersStatusRepository> {
  public final TransfersHostModule module;

  public final Provider<Network> networkProvider;

  /**
   * Same type as networkProvider, so the factory relies on argument position alone: swapping the
   * two providers at construction would hand the module its networks reversed with no compile
   * error.
   */
  public final Provider<Network> secondNetworkProvider;

  public TransfersHostModule_ProvideStatusRepositoryFactory(TransfersHostModule module,
      Provider<Network> networkProvider, Provider<Network> secondNetworkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.secondNetworkProvider = secondNetworkProvider;
  }

  @Override
  public TransfersStatusRepository get() {
    return provideInstance(module, networkProvider, secondNetworkProvider);
  }

  public static TransfersHostModule_ProvideStatusRepositoryFactory create(TransfersHostModule module,
      Provider<Network> networkProvider, Provider<Network> secondNetworkProvider) {
    return new TransfersHostModule_ProvideStatusRepositoryFactory(module, networkProvider, secondNetworkProvider);
  }

  public static TransfersStatusRepository proxyProvideStatusRepository(TransfersHostModule instance,
      Network network, Network secondNetwork) {
    return Preconditions.checkNotNull(instance.provideStatusRepository(network, secondNetwork), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransfersStatusRepository provideInstance(TransfersHostModule module,
      Provider<Network> networkProvider, Provider<Network> secondNetworkProvider) {
    // The first network is fetched before the second; if fetching the first throws, the second
    // provider is never called.
    return proxyProvideStatusRepository(module, networkProvider.get(), secondNetworkProvider.get());
  }
}
