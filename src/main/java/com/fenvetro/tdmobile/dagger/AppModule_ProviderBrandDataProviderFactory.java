/*
 * Supplies a BrandDataProvider to the dependency graph by asking
 * AppModule.providerBrandDataProvider; get, provideInstance and the proxy method form one chain
 * that ends in a null check.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.brand.BrandDataProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProviderBrandDataProviderFactory implements Factory<BrandDataProvider> {
  public final AppModule module;

  public AppModule_ProviderBrandDataProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BrandDataProvider get() {
    // Nothing is cached here: each call asks the module again, so any sharing of one instance must
    // come from the module or the graph.
    return provideInstance(module);
  }

  public static AppModule_ProviderBrandDataProviderFactory create(AppModule module) {
    return new AppModule_ProviderBrandDataProviderFactory(module);
  }

  public static BrandDataProvider proxyProviderBrandDataProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.providerBrandDataProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BrandDataProvider provideInstance(AppModule module) {
    return proxyProviderBrandDataProvider(module);
  }
}
