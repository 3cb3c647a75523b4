/*
 * Supplies the TransfersStatusRepository; the scope metadata names AchScope. get() fetches two
 * Network instances, the Jfk one first and then the Cms one, plus the InitialConfigFlags, and
 * passes them to AchModule.provideStatusRepository, which must not return null. Both networks have
 * the type Network, so only the order of the arguments given to create or the constructor keeps
 * them apart. The factory itself never checks which is which.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags;
import com.fenratia.mobile.module.transfers.data.repository.status.TransfersStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata({
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Jfk",
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Cms"
})
@DaggerGenerated
public final class AchModule_ProvideStatusRepositoryFactory
    implements Factory<TransfersStatusRepository> {
  public final AchModule module;

  public final Provider<Network> jfkNetworkProvider;

  // Must be the Cms provider. Passing the Jfk provider here would still compile, since both are
  // Provider<Network>, and the repository would then receive the same kind of network twice.
  public final Provider<Network> cmsNetworkProvider;

  public final Provider<InitialConfigFlags> flagsProvider;

  public AchModule_ProvideStatusRepositoryFactory(
      AchModule module,
      Provider<Network> jfkNetworkProvider,
      Provider<Network> cmsNetworkProvider,
      Provider<InitialConfigFlags> flagsProvider) {
    this.module = module;
    this.jfkNetworkProvider = jfkNetworkProvider;
    this.cmsNetworkProvider = cmsNetworkProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public TransfersStatusRepository get() {
    // The arguments match provideStatusRepository positionally: jfk first, cms second, flags last.
    return provideStatusRepository(
        module, jfkNetworkProvider.get(), cmsNetworkProvider.get(), flagsProvider.get());
  }

  public static AchModule_ProvideStatusRepositoryFactory create(
      AchModule module,
      Provider<Network> jfkNetworkProvider,
      Provider<Network> cmsNetworkProvider,
      Provider<InitialConfigFlags> flagsProvider) {
    return new AchModule_ProvideStatusRepositoryFactory(
        module, jfkNetworkProvider, cmsNetworkProvider, flagsProvider);
  }

  /** Proxies {@link AchModule#provideStatusRepository(Network, Network, InitialConfigFlags)}. */
  public static TransfersStatusRepository provideStatusRepository(
      AchModule instance,
      Network jfkNetwork,
      Network cmsNetwork,
      InitialConfigFlags flags) {
    // Only the returned repository is null-checked; the networks and flags are passed through as
    // received.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStatusRepository(jfkNetwork, cmsNetwork, flags));
  }
}
