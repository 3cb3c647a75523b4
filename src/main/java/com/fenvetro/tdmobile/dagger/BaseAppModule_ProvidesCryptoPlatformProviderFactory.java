/*
 * Supplies the CryptoPlatformProvider binding for the app scope by delegating to
 * BaseAppModule.provideCryptoPlatformProvider. The factory stores only the module and reaches it
 * on every get(). Caching the provider for the life of the application is left to the component,
 * as the scope metadata records AppScope.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.security.CryptoPlatformProvider;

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
public final class BaseAppModule_ProvidesCryptoPlatformProviderFactory implements Factory<CryptoPlatformProvider> {
  public final BaseAppModule module;

  public BaseAppModule_ProvidesCryptoPlatformProviderFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public CryptoPlatformProvider get() {
    return providesCryptoPlatformProvider(module);
  }

  public static BaseAppModule_ProvidesCryptoPlatformProviderFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvidesCryptoPlatformProviderFactory(module);
  }

  // checkNotNullFromProvides turns a null provider from the module into a NullPointerException at
  // injection time.
  public static CryptoPlatformProvider providesCryptoPlatformProvider(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoPlatformProvider());
  }
}
