/*
 * Dagger factory that supplies the Context from a RootModule, either through get() on a held
 * module or through the static provideContext, which generated component code can call directly.
 */
package com.ts.sdkhost.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RootModule_ProvideContextFactory implements Factory<Context> {
  private final RootModule module;

  public RootModule_ProvideContextFactory(RootModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static RootModule_ProvideContextFactory create(RootModule module) {
    return new RootModule_ProvideContextFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException with the fixed message instead of being
   * returned.
   */
  public static Context provideContext(RootModule instance) {
    return Preconditions.checkNotNull(
        instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
