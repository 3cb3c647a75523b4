/*
 * Supplies the TransfersRepository from two Network instances and the InitialConfigFlags, taking
 * the same three inputs in the same order as the status repository factory. get() reads the Jfk
 * network, then the Cms network, then the flags, and AchModule.provideTransfersRepository builds
 * the repository, which must be non-null. The factory keeps no instance even though AchScope is
 * named in its metadata.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;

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
public final class AchModule_ProvideTransfersRepositoryFactory
    implements Factory<TransfersRepository> {
  public final AchModule module;

  public final Provider<Network> jfkNetworkProvider;

  // Same type as jfkNetworkProvider, so the compiler cannot tell them apart. Swapping the two in a
  // call to create or the constructor would compile and feed each network into the other's
  // parameter.
  public final Provider<Network> cmsNetworkProvider;

  public final Provider<InitialConfigFlags> flagsProvider;

  public AchModule_ProvideTransfersRepositoryFactory(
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
  public TransfersRepository get() {
    return provideTransfersRepository(
        module, jfkNetworkProvider.get(), cmsNetworkProvider.get(), flagsProvider.get());
  }

  public static AchModule_ProvideTransfersRepositoryFactory create(
      AchModule module,
      Provider<Network> jfkNetworkProvider,
      Provider<Network> cmsNetworkProvider,
      Provider<InitialConfigFlags> flagsProvider) {
    return new AchModule_ProvideTransfersRepositoryFactory(
        module, jfkNetworkProvider, cmsNetworkProvider, flagsProvider);
  }

  /** Proxies {@link AchModule#provideTransfersRepository(Network, Network, InitialConfigFlags)}. */
  public static TransfersRepository provideTransfersRepository(
      AchModule instance,
      Network jfkNetwork,
      Network cmsNetwork,
      InitialConfigFlags flags) {
    // A null repository from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTransfersRepository(jfkNetwork, cmsNetwork, flags));
  }
}
