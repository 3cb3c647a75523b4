/*
 * Fills the dependency fields of an existing TDApplication object from fifteen Providers held by
 * this injector. The constructor and create only capture the providers. Only injectMembers calls
 * each provider's get() and hands the result to a matching static inject method, which writes one
 * field. The static inject methods can also be called on their own to set a single field. Nothing
 * is resolved until injectMembers runs, so the application object must go through it before any of
 * these fields is read; until then they hold their default values.
 */
package com.fenvetro.tdmobile.android.app;

import com.fenvetro.tdmobile.analytics.AnalyticsManager;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.auth.AuthenticationManager;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenvetro.tdmobile.utils.location.LocationUtils;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field in public final fields, so the set of dependencies is
 * fixed once the injector is constructed.
 */
@QualifierMetadata
@DaggerGenerated
public final class TDApplication_MembersInjector implements MembersInjector<TDApplication> {
  /**
   * Supplies the dagger.android DispatchingAndroidInjector, which routes injection requests for
   * Android component instances to the injector bound for their class.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<PlayServicesUpdater> playServicesUpdaterProvider;

  public final Provider<AuthenticationManager> authenticationManagerProvider;

  public final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  /**
   * Resolved to an Installation, which injectInstallation stores in the field named
   * installationInfo.
   */
  public final Provider<Installation> installationProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Named after the field messageManager rather than its SystemMessageManager type, and
   * injectMessageManager writes it to that field.
   */
  public final Provider<SystemMessageManager> messageManagerProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Resolved to a FeatureFlagging, which injectFeatureFlagger stores in the field named
   * featureFlagging.
   */
  public final Provider<FeatureFlagging> featureFlaggerProvider;

  public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

  public final Provider<Firebase> firebaseProvider;

  /**
   * Calls get() on each provider in the listed order and assigns each result at once. If a
   * provider throws, the sequence stops: earlier fields stay set and later ones are untouched. A
   * second call runs every provider again, so an unscoped binding yields a new object while a
   * scoped one returns its existing instance.
   */
  @Override
  public void injectMembers(TDApplication instance) {
    injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPlayServicesUpdater(instance, playServicesUpdaterProvider.get());
    injectAuthenticationManager(instance, authenticationManagerProvider.get());
    injectCloudMessagesController(instance, cloudMessagesControllerProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
    injectInstallation(instance, installationProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectMessageManager(instance, messageManagerProvider.get());
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
    injectSettingsModeHelper(instance, settingsModeHelperProvider.get());
    injectTimeUtils(instance, timeUtilsProvider.get());
    injectFeatureFlagger(instance, featureFlaggerProvider.get());
    injectReleaseNotesModel(instance, releaseNotesModelProvider.get());
    injectFirebase(instance, firebaseProvider.get());
  }

  /**
   * Stores the fifteen providers in the same-named fields without calling any of them. Building
   * the injector therefore creates no dependencies, and a binding that cannot be satisfied only
   * fails later, inside injectMembers.
   */
  public TDApplication_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<PlayServicesUpdater> playServicesUpdaterProvider, Provider<AuthenticationManager> authenticationManagerProvider, Provider<CloudMessagesController> cloudMessagesControllerProvider, Provider<LocationUtils> locationUtilsProvider, Provider<ClickstreamReporter> clickstreamReporterProvider, Provider<Installation> installationProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<SystemMessageManager> messageManagerProvider, Provider<SecurityActionManager> securityActionManagerProvider, Provider<SettingsModeHelper> settingsModeHelperProvider, Provider<TimeUtils> timeUtilsProvider, Provider<FeatureFlagging> featureFlaggerProvider, Provider<ReleaseNotesModel> releaseNotesModelProvider, Provider<Firebase> firebaseProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.playServicesUpdaterProvider = playServicesUpdaterProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.installationProvider = installationProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.featureFlaggerProvider = featureFlaggerProvider;
    this.releaseNotesModelProvider = releaseNotesModelProvider;
    this.firebaseProvider = firebaseProvider;
  }

  /**
   * Static entry point that passes its providers, in the same order, to the constructor. It
   * returns the result typed as the MembersInjector interface, so callers need not depend on this
   * class.
   */
  public static MembersInjector<TDApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PlayServicesUpdater> playServicesUpdaterProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<Installation> installationProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SystemMessageManager> messageManagerProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<FeatureFlagging> featureFlaggerProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<Firebase> firebaseProvider) {
    return new TDApplication_MembersInjector(androidInjectorProvider, playServicesUpdaterProvider, authenticationManagerProvider, cloudMessagesControllerProvider, locationUtilsProvider, clickstreamReporterProvider, installationProvider, analyticsManagerProvider, messageManagerProvider, securityActionManagerProvider, settingsModeHelperProvider, timeUtilsProvider, featureFlaggerProvider, releaseNotesModelProvider, firebaseProvider);
  }

  /**
   * Each static inject method does one plain field write with no null check, so passing null
   * leaves that TDApplication field null. The InjectedFieldSignature string holds a field name in
   * the form package.Class.field.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.analyticsManager")
  public static void injectAnalyticsManager(TDApplication instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The dispatching injector lands in androidInjector; injectMembers sets it before every other
   * field.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.androidInjector")
  public static void injectAndroidInjector(TDApplication instance, DispatchingAndroidInjector<Object> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.authenticationManager")
  public static void injectAuthenticationManager(TDApplication instance, AuthenticationManager authenticationManager) {
    instance.authenticationManager = authenticationManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.clickstreamReporter")
  public static void injectClickstreamReporter(TDApplication instance, ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.cloudMessagesController")
  public static void injectCloudMessagesController(TDApplication instance, CloudMessagesController cloudMessagesController) {
    instance.cloudMessagesController = cloudMessagesController;
  }

  /**
   * Writes to featureFlagging, while the method name and the signature string use featureFlagger.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.featureFlagger")
  public static void injectFeatureFlagger(TDApplication instance, FeatureFlagging featureFlagging) {
    instance.featureFlagging = featureFlagging;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.firebase")
  public static void injectFirebase(TDApplication instance, Firebase firebase) {
    instance.firebase = firebase;
  }

  /**
   * Writes to installationInfo, while the method name and the signature string use installation.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.installation")
  public static void injectInstallation(TDApplication instance, Installation installation) {
    instance.installationInfo = installation;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.locationUtils")
  public static void injectLocationUtils(TDApplication instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.messageManager")
  public static void injectMessageManager(TDApplication instance, SystemMessageManager messageManager) {
    instance.messageManager = messageManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.playServicesUpdater")
  public static void injectPlayServicesUpdater(TDApplication instance, PlayServicesUpdater playServicesUpdater) {
    instance.playServicesUpdater = playServicesUpdater;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.releaseNotesModel")
  public static void injectReleaseNotesModel(TDApplication instance, ReleaseNotesModel releaseNotesModel) {
    instance.releaseNotesModel = releaseNotesModel;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.securityActionManager")
  public static void injectSecurityActionManager(TDApplication instance, SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.settingsModeHelper")
  public static void injectSettingsModeHelper(TDApplication instance, SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.TDApplication.timeUtils")
  public static void injectTimeUtils(TDApplication instance, TimeUtils timeUtils) {
    instance.timeUtils = timeUtils;
  }
}
