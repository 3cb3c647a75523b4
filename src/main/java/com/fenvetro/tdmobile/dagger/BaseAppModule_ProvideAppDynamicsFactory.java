/*
 * Supplies the AppDynamics dependency. create() captures the module and a Context provider; each
 * get() reads a Context from that provider and hands both to the static provideAppDynamics, which
 * calls the module's own provideAppDynamics method. Code that already holds a Context can call the
 * static method directly and skip the provider.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Under AppScope the component keeps a single instance; this factory alone builds a new one on
 * every get().
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideAppDynamicsFactory implements Factory<AppDynamics> {
  public final BaseAppModule module;

  public final Provider<Context> contextProvider;

  public BaseAppModule_ProvideAppDynamicsFactory(BaseAppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDynamics get() {
    // The Context is read on each get() rather than at construction, so the provider is queried
    // only when an instance is requested.
    return provideAppDynamics(module, contextProvider.get());
  }

  public static BaseAppModule_ProvideAppDynamicsFactory create(BaseAppModule module, Provider<Context> contextProvider) {
    return new BaseAppModule_ProvideAppDynamicsFactory(module, contextProvider);
  }

  public static AppDynamics provideAppDynamics(BaseAppModule instance, Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppDynamics(context));
  }
}
