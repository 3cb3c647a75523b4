/*
 * Supplies the ILogger by calling AppModule.provideLogger with no inputs. get() and the static
 * provideInstance both lead to proxyProvideLogger, and no result is kept between calls.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<ILogger> {
  public final AppModule module;

  public AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ILogger get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  public static ILogger provideInstance(AppModule module) {
    return proxyProvideLogger(module);
  }

  public static ILogger proxyProvideLogger(AppModule instance) {
    // checkNotNull turns a null from provideLogger into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLogger(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
