/*
 * Supplies a ConnectivityManager by calling SystemServiceModule.connectivityManager with a Context
 * taken from contextProvider. The constructor only stores the module and provider, so nothing is
 * resolved until get() runs. Each get() call resolves the Context again and asks the module again.
 * Both get() and the static proxy throw a NullPointerException carrying the @Provides message if
 * the module returns null.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  public final SystemServiceModule module;

  public final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideConnectivityManagerFactory(SystemServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // contextProvider.get() runs before the module call, so a failure in resolving the Context
    // surfaces here and not at construction.
    return Preconditions.checkNotNull(
        module.connectivityManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemServiceModule_ProvideConnectivityManagerFactory create(SystemServiceModule module,
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  /** Proxies {@link SystemServiceModule#connectivityManager(Context)}. */
  public static ConnectivityManager provideConnectivityManager(SystemServiceModule instance,
      Context context) {
    return Preconditions.checkNotNull(
        instance.connectivityManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
