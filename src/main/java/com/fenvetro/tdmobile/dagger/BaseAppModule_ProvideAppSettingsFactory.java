/*
 * Dagger factory for the app-settings SharedPreferences. The qualifier metadata marks it as a
 * javax.inject.Named binding, and the scope metadata marks it as AppScope. get first resolves the
 * encrypted data store through its provider, so that provider's failure reporting and rethrow
 * happen before the module method runs.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.SharedPreferences;

import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
public final class BaseAppModule_ProvideAppSettingsFactory implements Factory<SharedPreferences> {
  public final BaseAppModule module;

  /**
   * Resolved on each get; if the encrypted store cannot be opened, the exception passes through
   * this factory unchanged.
   */
  public final Provider<TosEncryptedPreferenceDataStore> storeProvider;

  public BaseAppModule_ProvideAppSettingsFactory(BaseAppModule module,
      Provider<TosEncryptedPreferenceDataStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public SharedPreferences get() {
    // The module returns the store itself typed as SharedPreferences, so no wrapping takes place
    // here.
    return provideAppSettings(module, storeProvider.get());
  }

  public static BaseAppModule_ProvideAppSettingsFactory create(BaseAppModule module,
      Provider<TosEncryptedPreferenceDataStore> storeProvider) {
    return new BaseAppModule_ProvideAppSettingsFactory(module, storeProvider);
  }

  public static SharedPreferences provideAppSettings(BaseAppModule instance,
      TosEncryptedPreferenceDataStore store) {
    // Throws a NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppSettings(store));
  }
}
