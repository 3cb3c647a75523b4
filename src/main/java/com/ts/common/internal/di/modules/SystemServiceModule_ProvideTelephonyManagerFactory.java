/*
 * Supplies a TelephonyManager by calling SystemServiceModule.telephonyManager with a Context that
 * contextProvider resolves anew on each get(). The constructor and create() only keep references
 * to the module and provider. Whether repeated calls yield one shared instance depends on the
 * module. A null result throws a NullPointerException with the @Provides message, both from get()
 * and from the static proxy.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  public final SystemServiceModule module;

  public final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideTelephonyManagerFactory(SystemServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelephonyManager get() {
    // The Context is fetched from the provider at call time, so a provider that fails only
    // surfaces here.
    return Preconditions.checkNotNull(
        module.telephonyManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemServiceModule_ProvideTelephonyManagerFactory create(SystemServiceModule module,
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideTelephonyManagerFactory(module, contextProvider);
  }

  /** Proxies {@link SystemServiceModule#telephonyManager(Context)}. */
  public static TelephonyManager provideTelephonyManager(SystemServiceModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.telephonyManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
