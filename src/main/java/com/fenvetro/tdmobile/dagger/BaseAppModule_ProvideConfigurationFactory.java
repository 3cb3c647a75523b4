/*
 * Supplies the Configuration binding by calling BaseAppModule.provideConfiguration() and rejecting
 * a null result. The empty scope annotation declares no scope, so every get() calls the module
 * again and may yield a different instance.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.Configuration;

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
public final class BaseAppModule_ProvideConfigurationFactory implements Factory<Configuration> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideConfigurationFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Configuration get() {
    return provideConfiguration(module);
  }

  public static BaseAppModule_ProvideConfigurationFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideConfigurationFactory(module);
  }

  // A null from provideConfiguration() raises NullPointerException here rather than in a consumer.
  public static Configuration provideConfiguration(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
