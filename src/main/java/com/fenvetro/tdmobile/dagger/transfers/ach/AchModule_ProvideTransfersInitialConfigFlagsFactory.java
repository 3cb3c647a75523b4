/*
 * Supplies the unqualified InitialConfigFlags by calling
 * AchModule.provideTransfersInitialConfigFlags with no inputs, and throws if the result is null.
 * The status repository, transfers repository and transfers component factories each take flags of
 * this type through a provider. If they were given this factory directly rather than a cached
 * wrapper, each get() they make would produce its own freshly built flags object.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@QualifierMetadata
@DaggerGenerated
public final class AchModule_ProvideTransfersInitialConfigFlagsFactory
    implements Factory<InitialConfigFlags> {
  public final AchModule module;

  public AchModule_ProvideTransfersInitialConfigFlagsFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public InitialConfigFlags get() {
    return provideTransfersInitialConfigFlags(module);
  }

  public static AchModule_ProvideTransfersInitialConfigFlagsFactory create(AchModule module) {
    return new AchModule_ProvideTransfersInitialConfigFlagsFactory(module);
  }

  /** Proxies {@link AchModule#provideTransfersInitialConfigFlags()}. */
  public static InitialConfigFlags provideTransfersInitialConfigFlags(AchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersInitialConfigFlags());
  }
}
