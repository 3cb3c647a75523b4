/*
 * Supplies an ExternalServicesProvider from AppModule.providesExternalServicesProvider, with no
 * inputs other than the module itself; get forwards to provideInstance, which forwards to the
 * proxy that enforces a non-null result.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.ExternalServicesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesExternalServicesProviderFactory implements Factory<ExternalServicesProvider> {
  /**
   * The only state; it is final and shared by every get call.
   */
  public final AppModule module;

  public AppModule_ProvidesExternalServicesProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExternalServicesProvider get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidesExternalServicesProviderFactory create(AppModule module) {
    // Equivalent to calling the constructor; no checks or caching are added.
    return new AppModule_ProvidesExternalServicesProviderFactory(module);
  }

  public static ExternalServicesProvider proxyProvidesExternalServicesProvider(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesExternalServicesProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExternalServicesProvider provideInstance(AppModule module) {
    return proxyProvidesExternalServicesProvider(module);
  }
}
