/*
 * Builds a FeatureFlagging object by passing an ILogger, drawn from loggerProvider, to
 * AppModule.providesFeatureFlagging. Nothing is read from the provider at construction; the logger
 * is resolved inside provideInstance, once per get call.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenratia.thinkorswim.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesFeatureFlaggingFactory implements Factory<FeatureFlagging> {
  public final AppModule module;

  /**
   * Kept as a Provider rather than an ILogger, so the logger is looked up at each get, not when
   * the factory is wired.
   */
  public final Provider<ILogger> loggerProvider;

  public AppModule_ProvidesFeatureFlaggingFactory(AppModule module, Provider<ILogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureFlagging get() {
    return provideInstance(module, loggerProvider);
  }

  public static AppModule_ProvidesFeatureFlaggingFactory create(AppModule module,
      Provider<ILogger> loggerProvider) {
    return new AppModule_ProvidesFeatureFlaggingFactory(module, loggerProvider);
  }

  public static FeatureFlagging proxyProvidesFeatureFlagging(AppModule instance, ILogger logger) {
    return Preconditions.checkNotNull(instance.providesFeatureFlagging(logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FeatureFlagging provideInstance(AppModule module, Provider<ILogger> loggerProvider) {
    // The logger is fetched before the module method runs, so a failure in loggerProvider.get
    // stops the call before providesFeatureFlagging is reached.
    return proxyProvidesFeatureFlagging(module, loggerProvider.get());
  }
}
