/*
 * Supplies the app-scoped FeatureFlagging by resolving an ILogger and passing it into
 * BaseAppModule.provideFeatureFlagging. The logger is requested from its provider inside get()
 * rather than at construction, so creating the factory never calls the logger binding. Each get()
 * repeats both the lookup and the module call.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenratia.thinkorswim.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppModule_ProvidesFeatureFlaggingFactory implements Factory<FeatureFlagging> {
  public final BaseAppModule module;

  // Held as a Provider so the logger is resolved on demand rather than when the factory is built.
  public final Provider<ILogger> loggerProvider;

  public BaseAppModule_ProvidesFeatureFlaggingFactory(BaseAppModule module,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureFlagging get() {
    return providesFeatureFlagging(module, loggerProvider.get());
  }

  public static BaseAppModule_ProvidesFeatureFlaggingFactory create(BaseAppModule module,
      Provider<ILogger> loggerProvider) {
    return new BaseAppModule_ProvidesFeatureFlaggingFactory(module, loggerProvider);
  }

  // Throws NullPointerException when the module returns null instead of a FeatureFlagging.
  public static FeatureFlagging providesFeatureFlagging(BaseAppModule instance, ILogger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagging(logger));
  }
}
