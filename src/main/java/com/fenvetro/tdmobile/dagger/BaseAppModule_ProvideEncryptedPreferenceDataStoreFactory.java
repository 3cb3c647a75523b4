/*
 * Supplies the TosEncryptedPreferenceDataStore binding: get() resolves a Firebase from its
 * Provider and passes it, with the module, to the static provideEncryptedPreferenceDataStore,
 * which calls the module method and rejects null. The AppScope annotation is declared, yet no
 * instance is stored here, so each get() asks the Firebase provider and the module again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideEncryptedPreferenceDataStoreFactory implements Factory<TosEncryptedPreferenceDataStore> {
  public final BaseAppModule module;

  // Kept unresolved until get(); building the factory does not create a Firebase.
  public final Provider<Firebase> firebaseProvider;

  public BaseAppModule_ProvideEncryptedPreferenceDataStoreFactory(BaseAppModule module,
      Provider<Firebase> firebaseProvider) {
    this.module = module;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public TosEncryptedPreferenceDataStore get() {
    // The Firebase is resolved before the module method runs; if that provider throws, no data
    // store is built.
    return provideEncryptedPreferenceDataStore(module, firebaseProvider.get());
  }

  public static BaseAppModule_ProvideEncryptedPreferenceDataStoreFactory create(
      BaseAppModule module, Provider<Firebase> firebaseProvider) {
    return new BaseAppModule_ProvideEncryptedPreferenceDataStoreFactory(module, firebaseProvider);
  }

  public static TosEncryptedPreferenceDataStore provideEncryptedPreferenceDataStore(
      BaseAppModule instance, Firebase firebase) {
    // Throws NullPointerException if the module returns a null data store.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptedPreferenceDataStore(firebase));
  }
}
