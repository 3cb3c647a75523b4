/*
 * Fills the injected fields of NotificationsSettingsFragment from Dagger providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then takes one value
 * from each provider in turn: first the encrypted preference data store, set through
 * GenericSettingsFragment's injector because that field is inherited, then the dynamic properties
 * model and the settings mode helper. The static inject methods each write a single field and can
 * be called alone, as the superclass injector's method is here.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.model.userproperties.DynamicPropertiesModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsSettingsFragment_MembersInjector implements MembersInjector<NotificationsSettingsFragment> {
  // Feeds the superclass field, which this injector must also fill because Dagger injects the
  // whole object at once.
  public final Provider<TosEncryptedPreferenceDataStore> preferenceDataStoreProvider;

  public final Provider<DynamicPropertiesModel> dynamicPropertiesModelProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  // Providers are stored as given with no null check, so a null provider only shows up as a
  // NullPointerException when injectMembers calls get on it.
  public NotificationsSettingsFragment_MembersInjector(
      Provider<TosEncryptedPreferenceDataStore> preferenceDataStoreProvider,
      Provider<DynamicPropertiesModel> dynamicPropertiesModelProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider) {
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.dynamicPropertiesModelProvider = dynamicPropertiesModelProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
  }

  public static MembersInjector<NotificationsSettingsFragment> create(
      Provider<TosEncryptedPreferenceDataStore> preferenceDataStoreProvider,
      Provider<DynamicPropertiesModel> dynamicPropertiesModelProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider) {
    return new NotificationsSettingsFragment_MembersInjector(preferenceDataStoreProvider, dynamicPropertiesModelProvider, settingsModeHelperProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    GenericSettingsFragment_MembersInjector.injectEncryptedPreferenceDataStore(instance, preferenceDataStoreProvider.get());
    // Each get runs once per injectMembers call. Whether it returns a new or a shared object
    // depends on the provider's binding, not on this class.
    injectDynamicPropertiesModel(instance, dynamicPropertiesModelProvider.get());
    injectSettingsModeHelper(instance, settingsModeHelperProvider.get());
  }

  // The annotation names the fully qualified field this method writes. The assignment is direct,
  // so that field must stay non-private and non-final.
  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.NotificationsSettingsFragment.dynamicPropertiesModel")
  public static void injectDynamicPropertiesModel(NotificationsSettingsFragment instance,
      DynamicPropertiesModel dynamicPropertiesModel) {
    instance.dynamicPropertiesModel = dynamicPropertiesModel;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.NotificationsSettingsFragment.settingsModeHelper")
  public static void injectSettingsModeHelper(NotificationsSettingsFragment instance,
      SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }
}
