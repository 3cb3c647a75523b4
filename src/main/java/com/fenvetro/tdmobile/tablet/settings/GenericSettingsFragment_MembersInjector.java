/*
 * Fills GenericSettingsFragment's encrypted data store field with Dagger's MembersInjector
 * pattern. create wraps a Provider; each injectMembers call asks that provider for a value and
 * assigns it through the static helper. The assigned field is the one
 * GenericSettingsFragment.onCreate installs as its preference data store.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericSettingsFragment_MembersInjector
    implements MembersInjector<GenericSettingsFragment> {
  private final Provider<TosEncryptedPreferenceDataStore>
      encryptedPreferenceDataStoreProvider;

  public GenericSettingsFragment_MembersInjector(
      Provider<TosEncryptedPreferenceDataStore> encryptedPreferenceDataStoreProvider) {
    this.encryptedPreferenceDataStoreProvider = encryptedPreferenceDataStoreProvider;
  }

  public static MembersInjector<GenericSettingsFragment> create(
      Provider<TosEncryptedPreferenceDataStore> encryptedPreferenceDataStoreProvider) {
    return new GenericSettingsFragment_MembersInjector(encryptedPreferenceDataStoreProvider);
  }

  @Override
  public void injectMembers(GenericSettingsFragment instance) {
    // The provider is asked once per injected instance, so whether fragments share one store
    // depends on how the provider is bound.
    injectEncryptedPreferenceDataStore(instance, encryptedPreferenceDataStoreProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.GenericSettingsFragment.encryptedPreferenceDataStore")
  public static void injectEncryptedPreferenceDataStore(GenericSettingsFragment instance,
      TosEncryptedPreferenceDataStore encryptedPreferenceDataStore) {
    // The direct field write works because this class is in the fragment's package and the field
    // is protected.
    instance.encryptedPreferenceDataStore = encryptedPreferenceDataStore;
  }
}
