/*
 * Hands out the Android AssetManager that AppModule.providesAssetManager returns, through the
 * chain get, then provideInstance, then the null-checked proxy call.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAssetManagerFactory implements Factory<AssetManager> {
  /**
   * Set once at construction; it must be non-null before get is first called, or the proxy's call
   * on it fails.
   */
  public final AppModule module;

  public AppModule_ProvidesAssetManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AssetManager get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidesAssetManagerFactory create(AppModule module) {
    return new AppModule_ProvidesAssetManagerFactory(module);
  }

  public static AssetManager proxyProvidesAssetManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesAssetManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AssetManager provideInstance(AppModule module) {
    return proxyProvidesAssetManager(module);
  }
}
