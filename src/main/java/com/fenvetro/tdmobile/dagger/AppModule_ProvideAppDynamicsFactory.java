/*
 * Hands Dagger an AppDynamics object by calling AppModule.appDynamics() each time get() runs. The
 * static create and provideInstance methods let callers build or run the chain without holding a
 * factory.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppDynamicsFactory implements Factory<AppDynamics> {
  public final AppModule module;

  public AppModule_ProvideAppDynamicsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppDynamics get() {
    return provideInstance(module);
  }

  public static AppDynamics provideInstance(AppModule module) {
    return proxyProvideAppDynamics(module);
  }

  public static AppModule_ProvideAppDynamicsFactory create(AppModule module) {
    return new AppModule_ProvideAppDynamicsFactory(module);
  }

  /**
   * A null result from the module becomes a NullPointerException carrying the fixed message rather
   * than a null dependency.
   */
  public static AppDynamics proxyProvideAppDynamics(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.appDynamics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
