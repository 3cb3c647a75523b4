/*
 * Supplies InitialConfigFlags from TransfersHostModule.provideTransfersInitialConfigFlags, with
 * the module as the only input; get goes through provideInstance to a proxy that checks the result
 * for null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersHostModule_ProvideTransfersInitialConfigFlagsFactory implements Factory<InitialConfigFlags> {
  public final TransfersHostModule module;

  public TransfersHostModule_ProvideTransfersInitialConfigFlagsFactory(TransfersHostModule module) {
    this.module = module;
  }

  @Override
  public InitialConfigFlags get() {
    // The flags object is requested from the module on every call and no copy is stored, so a
    // module that builds new flags each time yields a new object per get.
    return provideInstance(module);
  }

  public static TransfersHostModule_ProvideTransfersInitialConfigFlagsFactory create(
      TransfersHostModule module) {
    return new TransfersHostModule_ProvideTransfersInitialConfigFlagsFactory(module);
  }

  public static InitialConfigFlags proxyProvideTransfersInitialConfigFlags(
      TransfersHostModule instance) {
    return Preconditions.checkNotNull(instance.provideTransfersInitialConfigFlags(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static InitialConfigFlags provideInstance(TransfersHostModule module) {
    return proxyProvideTransfersInitialConfigFlags(module);
  }
}
