/*
 * Dagger member injector for LoginFragment: the constructor or create stores five providers, and
 * injectMembers takes one value from each and assigns it. Encryption is set first, through the
 * GenericFragment injector, then the four fields declared on LoginFragment. The static inject
 * methods write directly to the public fields, so each can also be called on its own.
 */
package com.fenvetro.tdmobile.android.ui.login;

import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider;

  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  /**
   * Keeps the providers unresolved; no value is requested until injectMembers runs.
   */
  public LoginFragment_MembersInjector(
      Provider<Encryption> encryptionProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<Installation> installationProvider,
      Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    this.encryptionProvider = encryptionProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.installationProvider = installationProvider;
    this.releaseNotesIntentHelperProvider = releaseNotesIntentHelperProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<Installation> installationProvider,
      Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    return new LoginFragment_MembersInjector(
        encryptionProvider,
        clickstreamReporterProvider,
        installationProvider,
        releaseNotesIntentHelperProvider,
        disclosuresManagerProvider);
  }

  /**
   * Every call asks each provider again, so whether two fragments share an instance depends on how
   * each provider is scoped. The superclass member is set before the LoginFragment fields.
   */
  @Override
  public void injectMembers(LoginFragment instance) {
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectClickStreamReporter(instance, clickstreamReporterProvider.get());
    injectInstallation(instance, installationProvider.get());
    injectReleaseNotesIntentHelper(instance, releaseNotesIntentHelperProvider.get());
    injectDisclosuresManager(instance, disclosuresManagerProvider.get());
  }

  public static void injectClickStreamReporter(
      LoginFragment instance, ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }

  public static void injectInstallation(LoginFragment instance, Installation installation) {
    instance.installation = installation;
  }

  public static void injectReleaseNotesIntentHelper(
      LoginFragment instance, ReleaseNotesIntentHelper releaseNotesIntentHelper) {
    instance.releaseNotesIntentHelper = releaseNotesIntentHelper;
  }

  public static void injectDisclosuresManager(
      LoginFragment instance, DisclosuresManager disclosuresManager) {
    instance.disclosuresManager = disclosuresManager;
  }
}
