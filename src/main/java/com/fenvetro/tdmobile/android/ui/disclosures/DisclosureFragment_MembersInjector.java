/*
 * Dagger members injector that fills in a DisclosureFragment's dependencies after the fragment has
 * been constructed. The constructor and create only store the two providers, and nothing is
 * resolved until injectMembers runs. On each injectMembers call, a value is pulled from each
 * provider. The Encryption goes through the shared GenericFragment injector and the
 * ClickstreamReporter goes through the fragment's own setter.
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
public final class DisclosureFragment_MembersInjector implements MembersInjector<DisclosureFragment> {
  public final Provider<Encryption> encryptionProvider;
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public DisclosureFragment_MembersInjector(
      Provider<Encryption> encryptionProvider, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.encryptionProvider = encryptionProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<DisclosureFragment> create(
      Provider<Encryption> encryptionProvider, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new DisclosureFragment_MembersInjector(encryptionProvider, clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(DisclosureFragment instance) {
    // Encryption is set first through the GenericFragment helper that the other disclosure
    // fragments also use, then the reporter is set.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());
  }

  /**
   * Static, so it needs no injector instance, and it calls the fragment's setter rather than
   * writing a field.
   */
  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      DisclosureFragment disclosureFragment, ClickstreamReporter clickstreamReporter) {
    disclosureFragment.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);
  }
}
