/*
 * Supplies android.content.res.Resources to the dependency graph by calling
 * BaseAppModule.provideResources(); get() routes through the static provideApplicationResources.
 * No scope is declared and no instance is cached, so each get() calls the module again.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.res.Resources;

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
public final class BaseAppModule_ProvideApplicationResourcesFactory implements Factory<Resources> {
  // Dereferenced on every get(); a null module passed to create() only fails when get() is first
  // called, not at construction.
  public final BaseAppModule module;

  public BaseAppModule_ProvideApplicationResourcesFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return provideApplicationResources(module);
  }

  public static BaseAppModule_ProvideApplicationResourcesFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideApplicationResourcesFactory(module);
  }

  // A null from provideResources() raises NullPointerException here instead of reaching consumers.
  public static Resources provideApplicationResources(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
