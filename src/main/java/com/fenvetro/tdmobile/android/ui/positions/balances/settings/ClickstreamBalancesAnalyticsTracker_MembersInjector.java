/*
 * Dagger-generated injector that fills the clickstream field of a
 * ClickstreamBalancesAnalyticsTracker. injectMembers asks the held provider for a reporter on each
 * call and passes it to the static injectClickstream, which writes the field directly.
 */
package com.fenvetro.tdmobile.android.ui.positions.balances.settings;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ClickstreamBalancesAnalyticsTracker_MembersInjector implements MembersInjector<ClickstreamBalancesAnalyticsTracker> {
  public final Provider<ClickstreamReporter> clickstreamProvider;

  public ClickstreamBalancesAnalyticsTracker_MembersInjector(
      Provider<ClickstreamReporter> clickstreamProvider) {
    this.clickstreamProvider = clickstreamProvider;
  }

  public static MembersInjector<ClickstreamBalancesAnalyticsTracker> create(
      Provider<ClickstreamReporter> clickstreamProvider) {
    return new ClickstreamBalancesAnalyticsTracker_MembersInjector(clickstreamProvider);
  }

  @Override
  public void injectMembers(ClickstreamBalancesAnalyticsTracker instance) {
    // The reporter is fetched at injection time, not when the injector is created.
    injectClickstream(instance, clickstreamProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.positions.balances.settings.ClickstreamBalancesAnalyticsTracker.clickstream")
  public static void injectClickstream(ClickstreamBalancesAnalyticsTracker instance,
      ClickstreamReporter clickstream) {
    // A plain field write, so the field must stay non-private and reachable from this package.
    instance.clickstream = clickstream;
  }
}
