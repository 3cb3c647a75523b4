/*
 * Supplies the Cache from TransfersHostModule.provideTransfersCache; the factory keeps only the
 * module and calls it afresh on each get.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.data.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersHostModule_ProvideTransfersCacheFactory implements Factory<Cache> {
  public final TransfersHostModule module;

  public TransfersHostModule_ProvideTransfersCacheFactory(TransfersHostModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    // Whether one Cache is shared across callers is decided by the module or the graph, not here.
    return provideInstance(module);
  }

  public static TransfersHostModule_ProvideTransfersCacheFactory create(TransfersHostModule module) {
    return new TransfersHostModule_ProvideTransfersCacheFactory(module);
  }

  public static Cache proxyProvideTransfersCache(TransfersHostModule instance) {
    // Null results are refused with a NullPointerException, so every Cache this factory returns is
    // non-null.
    return Preconditions.checkNotNull(instance.provideTransfersCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Cache provideInstance(TransfersHostModule module) {
    return proxyProvideTransfersCache(module);
  }
}
