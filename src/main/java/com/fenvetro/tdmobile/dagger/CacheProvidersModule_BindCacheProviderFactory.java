/*
 * Supplies the CacheProvider binding by calling CacheProvidersModule.bindCacheProvider on every
 * get(). Reuse under the recorded AppScope rests with the component, since the factory holds only
 * the module.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.cache.CacheProvider;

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
public final class CacheProvidersModule_BindCacheProviderFactory implements Factory<CacheProvider> {
  public final CacheProvidersModule module;

  public CacheProvidersModule_BindCacheProviderFactory(CacheProvidersModule module) {
    this.module = module;
  }

  @Override
  public CacheProvider get() {
    return bindCacheProvider(module);
  }

  // Static helper the component can call without a factory instance. A null from the module
  // becomes a NullPointerException.
  public static CacheProvider bindCacheProvider(CacheProvidersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.bindCacheProvider());
  }

  public static CacheProvidersModule_BindCacheProviderFactory create(CacheProvidersModule module) {
    return new CacheProvidersModule_BindCacheProviderFactory(module);
  }
}
