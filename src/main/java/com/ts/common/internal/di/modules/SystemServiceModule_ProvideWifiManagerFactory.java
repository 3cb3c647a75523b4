/*
 * Supplies a WifiManager by calling SystemServiceModule.wifiManager with the Context from
 * contextProvider each time get() is called. Construction through create() or the constructor
 * merely stores the module and provider. Both get() and the static proxy turn a null result from
 * the module into a NullPointerException carrying the @Provides message.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideWifiManagerFactory implements Factory<WifiManager> {
  public final SystemServiceModule module;

  public final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideWifiManagerFactory(SystemServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager get() {
    return Preconditions.checkNotNull(
        module.wifiManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemServiceModule_ProvideWifiManagerFactory create(SystemServiceModule module,
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideWifiManagerFactory(module, contextProvider);
  }

  /** Proxies {@link SystemServiceModule#wifiManager(Context)}. */
  public static WifiManager provideWifiManager(SystemServiceModule instance, Context context) {
    // Same null check as get(), but the caller supplies the module and Context directly, bypassing
    // the stored fields.
    return Preconditions.checkNotNull(
        instance.wifiManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
