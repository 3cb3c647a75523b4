/*
 * Supplies the TosEncryptedPreferenceDataStore from AppModule.encryptedPreferenceDataStore(),
 * calling the module on each get(). That type is the input the AppSettings factory resolves before
 * it builds SharedPreferences.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideEncryptedPreferenceDataStoreFactory
    implements Factory<TosEncryptedPreferenceDataStore> {
  public final AppModule module;

  public AppModule_ProvideEncryptedPreferenceDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TosEncryptedPreferenceDataStore get() {
    return provideInstance(module);
  }

  public static TosEncryptedPreferenceDataStore provideInstance(AppModule module) {
    return proxyProvideEncryptedPreferenceDataStore(module);
  }

  public static AppModule_ProvideEncryptedPreferenceDataStoreFactory create(AppModule module) {
    return new AppModule_ProvideEncryptedPreferenceDataStoreFactory(module);
  }

  /**
   * checkNotNull makes a null data store fail here, with a NullPointerException and the fixed
   * message, rather than letting null pass on to whatever depends on it.
   */
  public static TosEncryptedPreferenceDataStore proxyProvideEncryptedPreferenceDataStore(
      AppModule instance) {
    return Preconditions.checkNotNull(
        instance.encryptedPreferenceDataStore(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
