/*
 * Supplies an android Context to the dependency graph by calling BaseAppModule.provideContext();
 * get() and the static provideApplicationContext share one path. The empty scope annotation
 * declares no scope, and nothing is cached here, so every get() asks the module again.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideApplicationContextFactory implements Factory<Context> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideApplicationContextFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideApplicationContext(module);
  }

  public static BaseAppModule_ProvideApplicationContextFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideApplicationContextFactory(module);
  }

  // Throws NullPointerException if provideContext() returns null, so a missing context fails at
  // lookup rather than later inside a consumer.
  public static Context provideApplicationContext(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
