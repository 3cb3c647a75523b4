/*
 * Sets the fragment's ClickstreamReporter through its setter. Each injectMembers call asks the
 * stored provider for a fresh value with get() and passes it to the static helper. create and the
 * constructor only keep the provider, so nothing is resolved until injection happens. Whether
 * repeated injections share one reporter depends entirely on the provider that was supplied.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalizedNewsFullScreenFragment_MembersInjector implements MembersInjector<PersonalizedNewsFullScreenFragment> {
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public PersonalizedNewsFullScreenFragment_MembersInjector(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<PersonalizedNewsFullScreenFragment> create(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new PersonalizedNewsFullScreenFragment_MembersInjector(clickstreamReporterProvider);}

  @Override
  public void injectMembers(PersonalizedNewsFullScreenFragment instance) {
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());}

  /**
   * Static, so a reporter can be set on a fragment without an injector instance; it simply
   * forwards to the fragment's setter.
   */
  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      PersonalizedNewsFullScreenFragment instance, ClickstreamReporter clickstreamReporter) {
    instance.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);}
}
