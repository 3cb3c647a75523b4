/*
 * Gives a ClickstreamAccountsSettingsAnalyticsTracker its ClickstreamReporter after the tracker
 * object exists. The injector keeps a Provider. Each injectMembers call resolves that provider
 * once and passes the result to the static injectClickstream, which assigns the tracker's
 * clickstream field directly.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({

})
public final class ClickstreamAccountsSettingsAnalyticsTracker_MembersInjector implements MembersInjector<ClickstreamAccountsSettingsAnalyticsTracker> {
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public ClickstreamAccountsSettingsAnalyticsTracker_MembersInjector(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<ClickstreamAccountsSettingsAnalyticsTracker> create(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new ClickstreamAccountsSettingsAnalyticsTracker_MembersInjector(clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(ClickstreamAccountsSettingsAnalyticsTracker instance) {
    // Until this runs, the tracker's clickstream field has not been set by this injector. Any use
    // of it before injection does not see a reporter from this provider.
    injectClickstream(instance, clickstreamReporterProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.ClickstreamAccountsSettingsAnalyticsTracker.clickstream")
  public static void injectClickstream(ClickstreamAccountsSettingsAnalyticsTracker instance,
      ClickstreamReporter clickstream) {
    instance.clickstream = clickstream;
  }
}
