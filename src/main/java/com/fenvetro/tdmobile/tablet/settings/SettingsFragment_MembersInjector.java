/*
 * Assigns the eight injected dependencies of SettingsFragment from Dagger providers. The
 * constructor, or the static create factory that wraps it, keeps one Provider per dependency.
 * injectMembers asks each provider for a value once and passes it to a per-field static method. It
 * starts with the encrypted preference data store, which belongs to the superclass and is set
 * through GenericSettingsFragment's injector. Each static inject method writes one field directly
 * and does nothing else, so a single dependency can be set on its own.
 */
package com.fenvetro.tdmobile.tablet.settings;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.preferences.TosEncryptedPreferenceDataStore;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;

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
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  // Feeds the inherited data store field; it is held here because this injector fills superclass
  // fields as well as SettingsFragment's own.
  public final Provider<TosEncryptedPreferenceDataStore> preferenceDataStoreProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  public final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

  public final Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  // Providers are kept exactly as passed. A null one fails only later, when injectMembers calls
  // get on it.
  public SettingsFragment_MembersInjector(
      Provider<TosEncryptedPreferenceDataStore> preferenceDataStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
    this.configurationProvider = configurationProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
    this.releaseNotesModelProvider = releaseNotesModelProvider;
    this.releaseNotesIntentHelperProvider = releaseNotesIntentHelperProvider;
    this.installationProvider = installationProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
  }

  // Static factory with the same parameter order as the constructor; it returns the injector typed
  // as the MembersInjector interface.
  public static MembersInjector<SettingsFragment> create(
      Provider<TosEncryptedPreferenceDataStore> preferenceDataStoreProvider,
      Provider<Configuration> configurationProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider,
      Provider<Installation> installationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    return new SettingsFragment_MembersInjector(preferenceDataStoreProvider, configurationProvider, settingsModeHelperProvider, cloudMessagesControllerProvider, releaseNotesModelProvider, releaseNotesIntentHelperProvider, installationProvider, disclosuresManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The superclass field is assigned first, then the subclass fields in constructor-parameter
    // order. No setter reads another field, so the order does not change the result.
    GenericSettingsFragment_MembersInjector.injectEncryptedPreferenceDataStore(instance, preferenceDataStoreProvider.get());
    // If any provider's get throws, the fields after it stay unassigned and the fragment is left
    // partly injected.
    injectConfiguration(instance, configurationProvider.get());
    injectSettingsModeHelper(instance, settingsModeHelperProvider.get());
    injectCloudMessagesController(instance, cloudMessagesControllerProvider.get());
    injectReleaseNotesModel(instance, releaseNotesModelProvider.get());
    injectReleaseNotesIntentHelper(instance, releaseNotesIntentHelperProvider.get());
    injectInstallation(instance, installationProvider.get());
    injectDisclosuresManager(instance, disclosuresManagerProvider.get());
  }

  // These methods are sorted alphabetically by field name, not by injection order. Each is tied to
  // its field by the annotation's fully qualified name.
  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.cloudMessagesController")
  public static void injectCloudMessagesController(SettingsFragment instance,
      CloudMessagesController cloudMessagesController) {
    instance.cloudMessagesController = cloudMessagesController;
  }

  // Writes the field directly, so SettingsFragment.configuration must be reachable from this
  // package and not final.
  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.configuration")
  public static void injectConfiguration(SettingsFragment instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.disclosuresManager")
  public static void injectDisclosuresManager(SettingsFragment instance,
      DisclosuresManager disclosuresManager) {
    instance.disclosuresManager = disclosuresManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.installation")
  public static void injectInstallation(SettingsFragment instance, Installation installation) {
    instance.installation = installation;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.releaseNotesIntentHelper")
  public static void injectReleaseNotesIntentHelper(SettingsFragment instance,
      ReleaseNotesIntentHelper releaseNotesIntentHelper) {
    instance.releaseNotesIntentHelper = releaseNotesIntentHelper;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.releaseNotesModel")
  public static void injectReleaseNotesModel(SettingsFragment instance,
      ReleaseNotesModel releaseNotesModel) {
    instance.releaseNotesModel = releaseNotesModel;
  }

  // Same field name and shape as the setter in NotificationsSettingsFragment's injector, but the
  // two fragment types are separate, so each injector has its own copy.
  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.SettingsFragment.settingsModeHelper")
  public static void injectSettingsModeHelper(SettingsFragment instance,
      SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }
}
