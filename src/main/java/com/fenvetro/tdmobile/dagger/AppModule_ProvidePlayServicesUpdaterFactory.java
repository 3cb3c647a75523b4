/*
 * Builds the PlayServicesUpdater from two injected values, a Context and an AppDynamics instance,
 * which are handed to AppModule.providePlayServicesUpdater. get() calls provideInstance, which
 * resolves both providers and passes the values to proxyProvidePlayServicesUpdater. The proxy
 * calls the module and rejects a null result. Every get() resolves both providers again, and no
 * updater is stored.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.android.app.PlayServicesUpdater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePlayServicesUpdaterFactory implements Factory<PlayServicesUpdater> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<AppDynamics> appDynamicsProvider;

  public AppModule_ProvidePlayServicesUpdaterFactory(AppModule module,
      Provider<Context> contextProvider, Provider<AppDynamics> appDynamicsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appDynamicsProvider = appDynamicsProvider;
  }

  @Override
  public PlayServicesUpdater get() {
    return provideInstance(module, contextProvider, appDynamicsProvider);
  }

  public static AppModule_ProvidePlayServicesUpdaterFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppDynamics> appDynamicsProvider) {
    return new AppModule_ProvidePlayServicesUpdaterFactory(module, contextProvider, appDynamicsProvider);
  }

  public static PlayServicesUpdater provideInstance(AppModule module,
      Provider<Context> contextProvider, Provider<AppDynamics> appDynamicsProvider) {
    // Java evaluates arguments left to right, so the Context provider is queried before the
    // AppDynamics provider. If either lookup throws, the module method is not reached.
    return proxyProvidePlayServicesUpdater(module, contextProvider.get(), appDynamicsProvider.get());
  }

  public static PlayServicesUpdater proxyProvidePlayServicesUpdater(AppModule instance,
      Context context, AppDynamics appDynamics) {
    // A null updater becomes a NullPointerException.
    return Preconditions.checkNotNull(instance.providePlayServicesUpdater(context, appDynamics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
