/*
 * Dagger members injector for LoginDisclosureFragment, built the same way as the other disclosure
 * fragment injectors. The constructor and create only keep the Encryption and ClickstreamReporter
 * providers. injectMembers pulls one value from each provider. It routes Encryption through the
 * shared GenericFragment injector and hands the reporter to the fragment's setter.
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
public final class LoginDisclosureFragment_MembersInjector
    implements MembersInjector<LoginDisclosureFragment> {
  public final Provider<Encryption> encryptionProvider;
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public LoginDisclosureFragment_MembersInjector(
      Provider<Encryption> encryptionProvider, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.encryptionProvider = encryptionProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<LoginDisclosureFragment> create(
      Provider<Encryption> encryptionProvider, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new LoginDisclosureFragment_MembersInjector(encryptionProvider, clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(LoginDisclosureFragment instance) {
    // The inherited Encryption dependency is set through the GenericFragment helper before the
    // fragment-specific reporter.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());
  }

  /**
   * Static, so it needs no injector instance, and it assigns through the fragment's setter rather
   * than a field.
   */
  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      LoginDisclosureFragment loginDisclosureFragment, ClickstreamReporter clickstreamReporter) {
    loginDisclosureFragment.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);
  }
}
