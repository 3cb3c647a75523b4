/*
 * Injects a ClickstreamReporter into PersonalizedNewsViewModel through its setter. The stored
 * provider is queried only when injectMembers runs, and again on each call. The result goes
 * through the static helper, which does nothing beyond calling the setter. Whether the reporter is
 * shared between view models depends on what the supplied provider returns.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalizedNewsViewModel_MembersInjector implements MembersInjector<PersonalizedNewsViewModel> {
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public PersonalizedNewsViewModel_MembersInjector(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<PersonalizedNewsViewModel> create(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new PersonalizedNewsViewModel_MembersInjector(clickstreamReporterProvider);}

  @Override
  public void injectMembers(PersonalizedNewsViewModel instance) {
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());}

  /**
   * Static entry point that applies an already obtained reporter to a view model.
   */
  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      PersonalizedNewsViewModel instance, ClickstreamReporter clickstreamReporter) {
    instance.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);}
}
