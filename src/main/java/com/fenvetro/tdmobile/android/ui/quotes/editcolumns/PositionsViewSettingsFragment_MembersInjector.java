/*
 * Dagger member injector for PositionsViewSettingsFragment that sets two fields. The encryption
 * field inherited from the generic fragment is set through GenericFragment_MembersInjector's
 * static method, and the fragment's own clickstreamReporter is set here. create and the
 * constructor only store the two providers, and each injectMembers call takes a fresh value from
 * each.
 */
package com.fenvetro.tdmobile.android.ui.quotes.editcolumns;

import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PositionsViewSettingsFragment_MembersInjector implements MembersInjector<PositionsViewSettingsFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public PositionsViewSettingsFragment_MembersInjector(
      Provider<Encryption> encryptionProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.encryptionProvider = encryptionProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<PositionsViewSettingsFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new PositionsViewSettingsFragment_MembersInjector(encryptionProvider, clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(PositionsViewSettingsFragment instance) {
    // The inherited member is filled first, then this class's own field. Each provider's get()
    // runs once per injection.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
  }

  public static void injectClickstreamReporter(PositionsViewSettingsFragment instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }
}
