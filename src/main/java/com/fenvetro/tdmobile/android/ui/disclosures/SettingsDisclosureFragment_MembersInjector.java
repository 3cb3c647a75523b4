/*
 * Dagger members injector for SettingsDisclosureFragment that stores providers for Encryption and
 * ClickstreamReporter; create is just a static wrapper around the constructor. Each injectMembers
 * call pulls one value from each provider. It sets Encryption through the shared GenericFragment
 * injector, then passes the reporter to the fragment's setter.
 */
package com.fenvetro.tdmobile.android.ui.disclosures;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class SettingsDisclosureFragment_MembersInjector
    implements MembersInjector<SettingsDisclosureFragment> {
  public final Provider<Encryption> encryptionProvider;
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public SettingsDisclosureFragment_MembersInjector(
      Provider<Encryption> encryptionProvider, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.encryptionProvider = encryptionProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<SettingsDisclosureFragment> create(
      Provider<Encryption> encryptionProvider, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new SettingsDisclosureFragment_MembersInjector(encryptionProvider, clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(SettingsDisclosureFragment instance) {
    // Encryption is set through the GenericFragment helper before the fragment-specific reporter.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());
  }

  /**
   * Static, so it needs no injector instance, and it calls the fragment's setter instead of
   * writing a field.
   */
  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      SettingsDisclosureFragment settingsDisclosureFragment, ClickstreamReporter clickstreamReporter) {
    settingsDisclosureFragment.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);
  }
}
