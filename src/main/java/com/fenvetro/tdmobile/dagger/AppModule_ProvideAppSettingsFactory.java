/*
 * Builds the app's SharedPreferences by first asking the data-store provider for a
 * TosEncryptedPreferenceDataStore and then passing that store to AppModule.appSettings. The data
 * store is fetched on every get(), not when the factory is made, so its provider can be wired
 * after this factory exists. The result is checked for null before it is returned.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.SharedPreferences;

import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppSettingsFactory implements Factory<SharedPreferences> {
  public final AppModule module;

  /**
   * Kept unresolved until get(); whether repeated get() calls see one data store or several
   * depends on what this provider returns.
   */
  public final Provider<TosEncryptedPreferenceDataStore> dataStoreProvider;

  public AppModule_ProvideAppSettingsFactory(
      AppModule module, Provider<TosEncryptedPreferenceDataStore> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, dataStoreProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module, Provider<TosEncryptedPreferenceDataStore> dataStoreProvider) {
    return proxyProvideAppSettings(module, dataStoreProvider.get());
  }

  public static AppModule_ProvideAppSettingsFactory create(
      AppModule module, Provider<TosEncryptedPreferenceDataStore> dataStoreProvider) {
    return new AppModule_ProvideAppSettingsFactory(module, dataStoreProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message if appSettings returns null.
   */
  public static SharedPreferences proxyProvideAppSettings(
      AppModule instance, TosEncryptedPreferenceDataStore dataStore) {
    return Preconditions.checkNotNull(
        instance.appSettings(dataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
