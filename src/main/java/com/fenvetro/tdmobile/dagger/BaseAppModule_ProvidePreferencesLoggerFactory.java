/*
 * Supplies an IFileLogger from a Context through BaseAppModule.provideFileLogger. The static
 * helper is named providePreferencesLogger, but it calls provideFileLogger.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import com.fenratia.IFileLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BaseAppModule_ProvidePreferencesLoggerFactory implements Factory<IFileLogger> {
  public final BaseAppModule module;

  public final Provider<Context> contextProvider;

  public BaseAppModule_ProvidePreferencesLoggerFactory(BaseAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileLogger get() {
    return providePreferencesLogger(module, contextProvider.get());
  }

  public static BaseAppModule_ProvidePreferencesLoggerFactory create(BaseAppModule module,
      Provider<Context> contextProvider) {
    return new BaseAppModule_ProvidePreferencesLoggerFactory(module, contextProvider);
  }

  public static IFileLogger providePreferencesLogger(BaseAppModule instance, Context context) {
    // A null logger from the module surfaces as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileLogger(context));
  }
}
