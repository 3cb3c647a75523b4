/*
 * Sets four dependency fields on a SecurityPreferencesHelper from Dagger providers. The
 * constructor or create() stores one provider per dependency. injectMembers() later calls get() on
 * each provider and passes the result to a static setter for that field. The setters assign
 * straight to the helper's fields, so those fields must be visible from this package. Because
 * get() runs on every injectMembers() call, whether two helpers share an instance depends on each
 * provider's scope.
 */
package com.fenvetro.tdmobile.tablet.settings.security;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.biometric.SettingsModeHelper;
import com.fenvetro.tdmobile.model.SecurityModel;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SecurityPreferencesHelper_MembersInjector implements MembersInjector<SecurityPreferencesHelper> {
  /**
   * Providers stay unresolved until injectMembers() runs, so building this injector creates none
   * of the dependencies.
   */
  public final Provider<SecurityModel> securityModelProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public final Provider<SettingsModeHelper> settingsModeHelperProvider;

  public SecurityPreferencesHelper_MembersInjector(
      Provider<SecurityModel> securityModelProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider) {
    this.securityModelProvider = securityModelProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.settingsModeHelperProvider = settingsModeHelperProvider;
  }

  /**
   * Static factory that does the same as the constructor and takes the providers in the same
   * order.
   */
  public static MembersInjector<SecurityPreferencesHelper> create(
      Provider<SecurityModel> securityModelProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<SettingsModeHelper> settingsModeHelperProvider) {
    return new SecurityPreferencesHelper_MembersInjector(securityModelProvider, securityActionManagerProvider, clickstreamReporterProvider, settingsModeHelperProvider);
  }

  @Override
  public void injectMembers(SecurityPreferencesHelper instance) {
    // Fields are set in this fixed order, so if one provider's get() throws, the fields after it
    // stay unset.
    injectSecurityModel(instance, securityModelProvider.get());
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
    injectSettingsModeHelper(instance, settingsModeHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper.securityModel")
  public static void injectSecurityModel(SecurityPreferencesHelper instance,
      SecurityModel securityModel) {
    // Plain assignment with no null check, so a null from the provider is stored as is.
    instance.securityModel = securityModel;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper.securityActionManager")
  public static void injectSecurityActionManager(SecurityPreferencesHelper instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper.clickstreamReporter")
  public static void injectClickstreamReporter(SecurityPreferencesHelper instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.tablet.settings.security.SecurityPreferencesHelper.settingsModeHelper")
  public static void injectSettingsModeHelper(SecurityPreferencesHelper instance,
      SettingsModeHelper settingsModeHelper) {
    instance.settingsModeHelper = settingsModeHelper;
  }
}
