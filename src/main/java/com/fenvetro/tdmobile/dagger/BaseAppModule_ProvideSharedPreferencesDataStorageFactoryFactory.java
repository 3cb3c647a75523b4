/*
 * Dagger factory whose product is itself a factory: get() yields the
 * SharedPreferencesDataStorageFactory built by the module. The binding is tagged AppScope, but
 * this class does not cache, so a single shared instance depends on caching done outside it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideSharedPreferencesDataStorageFactoryFactory implements Factory<SharedPreferencesDataStorageFactory> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideSharedPreferencesDataStorageFactoryFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesDataStorageFactory get() {
    return provideSharedPreferencesDataStorageFactory(module);
  }

  public static BaseAppModule_ProvideSharedPreferencesDataStorageFactoryFactory create(
      BaseAppModule module) {
    return new BaseAppModule_ProvideSharedPreferencesDataStorageFactoryFactory(module);
  }

  public static SharedPreferencesDataStorageFactory provideSharedPreferencesDataStorageFactory(
      BaseAppModule instance) {
    // A null result from the module raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesDataStorageFactory());
  }
}
