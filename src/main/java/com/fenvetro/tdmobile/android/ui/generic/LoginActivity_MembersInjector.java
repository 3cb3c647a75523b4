/*
 * Fills the injected fields of a LoginActivity from ten Providers that are stored once at
 * construction. The constructor, and create, only keep the providers; nothing is obtained from
 * them until injectMembers, which calls get() on each one and hands the value to a setter. The
 * first six values go to static setters on GenericActivity_MembersInjector. The last four go to
 * the static setters here, which assign LoginActivity's own fields directly. Those static setters
 * can also be called on their own to set a single field without building an injector.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Each provider is final and is read in injectMembers, with one get() per provider for each
   * injected instance.
   */
  public final Provider<UiEventBus> uiEventBusProvider;

  public final Provider<SystemMessageManager> systemMessageManagerProvider;

  public final Provider<ReleaseNotesHelper> releaseNotesHelperProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<AppDynamics> appDynamicsProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<EncryptionHelper> encryptionHelperProvider;

  public final Provider<Configuration> configurationProvider;

  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  /**
   * Only stores the references; no dependency is resolved here, so building an injector never
   * calls get() on any provider.
   */
  public LoginActivity_MembersInjector(
      Provider<UiEventBus> uiEventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<AppDynamics> appDynamicsProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<Configuration> configurationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.uiEventBusProvider = uiEventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.releaseNotesHelperProvider = releaseNotesHelperProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.appDynamicsProvider = appDynamicsProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.encryptionHelperProvider = encryptionHelperProvider;
    this.configurationProvider = configurationProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface; it takes the
   * providers in the same order as the constructor and simply forwards them.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<UiEventBus> uiEventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<AppDynamics> appDynamicsProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<EncryptionHelper> encryptionHelperProvider,
      Provider<Configuration> configurationProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new LoginActivity_MembersInjector(
        uiEventBusProvider,
        systemMessageManagerProvider,
        releaseNotesHelperProvider,
        lockManagerProvider,
        appDynamicsProvider,
        securityActionManagerProvider,
        encryptionHelperProvider,
        configurationProvider,
        disclosuresManagerProvider,
        clickstreamReporterProvider);
  }

  /**
   * The shared setters run before the LoginActivity-specific ones, so the six shared fields are
   * already filled when encryption, configuration, disclosures and clickstream are set. Injecting
   * the same activity again calls get() again and overwrites every field.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    GenericActivity_MembersInjector.injectEventBus(instance, uiEventBusProvider.get());
    GenericActivity_MembersInjector.injectSystemMessageManager(
        instance, systemMessageManagerProvider.get());
    GenericActivity_MembersInjector.injectReleaseNotesHelper(
        instance, releaseNotesHelperProvider.get());
    GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    // The AppDynamics value is what fills the reporter slot through injectReporter.
    GenericActivity_MembersInjector.injectReporter(instance, appDynamicsProvider.get());
    GenericActivity_MembersInjector.injectSecurityActionManager(
        instance, securityActionManagerProvider.get());
    // From here on the fields belong to LoginActivity and are set by the setters below.
    injectEncryption(instance, encryptionHelperProvider.get());
    injectConfiguration(instance, configurationProvider.get());
    injectDisclosuresManager(instance, disclosuresManagerProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null argument is stored as given.
   */
  public static void injectEncryption(LoginActivity instance, EncryptionHelper encryption) {
    instance.encryption = encryption;
  }

  public static void injectConfiguration(LoginActivity instance, Configuration configuration) {
    instance.configuration = configuration;
  }

  public static void injectDisclosuresManager(
      LoginActivity instance, DisclosuresManager disclosuresManager) {
    instance.disclosuresManager = disclosuresManager;
  }

  public static void injectClickstreamReporter(
      LoginActivity instance, ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }
}
