/*
 * Dagger-generated MembersInjector that fills the five @Inject fields of OnboardingController from
 * Providers supplied at construction. injectMembers asks each Provider for a value and hands it to
 * a static inject method, which assigns the matching public field. The static methods can also be
 * called alone to set a single field. Whether get returns a shared or a new instance depends on
 * how each type is bound in the component.
 */
package com.fenvetro.tdmobile.onboarding;

import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.biometric.Biometrics;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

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
public final class OnboardingController_MembersInjector implements MembersInjector<OnboardingController> {
  // One Provider per injected field, kept so values are fetched when injection happens rather than
  // when the injector is built.
  public final Provider<Configuration> configurationProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  public final Provider<Biometrics> biometricsManagerProvider;

  public OnboardingController_MembersInjector(Provider<Configuration> configurationProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<Biometrics> biometricsManagerProvider) {
    this.configurationProvider = configurationProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
  }

  // Static factory taking the same arguments in the same order as the constructor; the Providers
  // are passed through unchanged.
  public static MembersInjector<OnboardingController> create(
      Provider<Configuration> configurationProvider, Provider<UiLockManager> lockManagerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider,
      Provider<Biometrics> biometricsManagerProvider) {
    return new OnboardingController_MembersInjector(configurationProvider, lockManagerProvider, clickstreamReporterProvider, settingsModeHelperProvider, biometricsManagerProvider);
  }

  @Override
  public void injectMembers(OnboardingController instance) {
    // Each Provider is queried once per call, in the fields' declaration order. A second
    // injectMembers on the same instance overwrites every field with fresh results from the
    // Providers.
    injectConfiguration(instance, configurationProvider.get());
    injectLockManager(instance, lockManagerProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
    injectSettingsModeHelper(instance, settingsModeHelperProvider.get());
    injectBiometricsManager(instance, biometricsManagerProvider.get());
  }

  // The annotation records the fully qualified target field for Dagger's metadata. The method
  // itself is a plain field assignment with no null check.
  @InjectedFieldSignature("com.fenvetro.tdmobile.onboarding.OnboardingController.configuration")
  public static void injectConfiguration(OnboardingController instance,
      Configuration configuration) {
    instance.configuration = configuration;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.onboarding.OnboardingController.lockManager")
  public static void injectLockManager(OnboardingController instance, UiLockManager lockManager) {
    instance.lockManager = lockManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.onboarding.OnboardingController.clickstreamReporter")
  public static void injectClickstreamReporter(OnboardingController instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.onboarding.OnboardingController.settingsModeHelper")
  public static void injectSettingsModeHelper(OnboardingController instance,
      SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.onboarding.OnboardingController.biometricsManager")
  public static void injectBiometricsManager(OnboardingController instance,
      Biometrics biometricsManager) {
    instance.biometricsManager = biometricsManager;
  }
}
