/*
 * Supplies the Cache bound under the Transfers qualifier by calling
 * AchModule.provideTransfersCache, with no dependencies of its own. The factory stores no
 * instance, so one shared cache per AchScope depends on the caching applied around it. Calling
 * get() directly on this factory triggers a new module call every time.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenratia.mobile.commoninterface.data.Cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers")
@DaggerGenerated
public final class AchModule_ProvideTransfersCacheFactory implements Factory<Cache> {
  public final AchModule module;

  public AchModule_ProvideTransfersCacheFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public Cache get() {
    return provideTransfersCache(module);
  }

  public static AchModule_ProvideTransfersCacheFactory create(AchModule module) {
    return new AchModule_ProvideTransfersCacheFactory(module);
  }

  /** Proxies {@link AchModule#provideTransfersCache()}. */
  public static Cache provideTransfersCache(AchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersCache());
  }
}
