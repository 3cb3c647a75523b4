/*
 * Supplies the BrandDataProvider binding by calling BaseAppModule.provideBrandDataProvider each
 * time get() runs. The factory keeps no instance of its own, so any reuse under the AppScope
 * recorded above is left to the component that wraps it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.brand.BrandDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppModule_ProviderBrandDataProviderFactory implements Factory<BrandDataProvider> {
  public final BaseAppModule module;

  public BaseAppModule_ProviderBrandDataProviderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public BrandDataProvider get() {
    return providerBrandDataProvider(module);
  }

  public static BaseAppModule_ProviderBrandDataProviderFactory create(BaseAppModule module) {
    return new BaseAppModule_ProviderBrandDataProviderFactory(module);
  }

  // A null from the module method makes checkNotNullFromProvides throw NullPointerException rather
  // than pass null on to the caller.
  public static BrandDataProvider providerBrandDataProvider(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrandDataProvider());
  }
}
