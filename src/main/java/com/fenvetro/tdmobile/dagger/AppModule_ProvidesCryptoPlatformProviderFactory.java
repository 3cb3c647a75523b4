/*
 * Provides a CryptoPlatformProvider by asking AppModule.providesCryptoPlatformProvider each time
 * get runs; the static provideInstance lets other code build the value from a module without
 * creating this factory.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.security.CryptoPlatformProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCryptoPlatformProviderFactory implements Factory<CryptoPlatformProvider> {
  public final AppModule module;

  public AppModule_ProvidesCryptoPlatformProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CryptoPlatformProvider get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidesCryptoPlatformProviderFactory create(AppModule module) {
    return new AppModule_ProvidesCryptoPlatformProviderFactory(module);
  }

  public static CryptoPlatformProvider proxyProvidesCryptoPlatformProvider(AppModule instance) {
    // checkNotNull returns its argument unchanged when it is non-null, so the caller receives
    // exactly the module's object; a null result becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providesCryptoPlatformProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CryptoPlatformProvider provideInstance(AppModule module) {
    return proxyProvidesCryptoPlatformProvider(module);
  }
}
