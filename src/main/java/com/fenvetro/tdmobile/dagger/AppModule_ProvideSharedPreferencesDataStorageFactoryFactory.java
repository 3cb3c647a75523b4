/*
 * Supplies a SharedPreferencesDataStorageFactory from
 * AppModule.provideSharedPreferencesDataStorageFactory with no inputs. get() forwards through
 * provideInstance to proxyProvideSharedPreferencesDataStorageFactory. The static methods let code
 * that holds only an AppModule get the same null-checked result, and this class caches no
 * instance.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSharedPreferencesDataStorageFactoryFactory implements Factory<SharedPreferencesDataStorageFactory> {
  public final AppModule module;

  public AppModule_ProvideSharedPreferencesDataStorageFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesDataStorageFactory get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideSharedPreferencesDataStorageFactoryFactory create(
      AppModule module) {
    return new AppModule_ProvideSharedPreferencesDataStorageFactoryFactory(module);
  }

  public static SharedPreferencesDataStorageFactory provideInstance(AppModule module) {
    return proxyProvideSharedPreferencesDataStorageFactory(module);
  }

  public static SharedPreferencesDataStorageFactory proxyProvideSharedPreferencesDataStorageFactory(
      AppModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesDataStorageFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
