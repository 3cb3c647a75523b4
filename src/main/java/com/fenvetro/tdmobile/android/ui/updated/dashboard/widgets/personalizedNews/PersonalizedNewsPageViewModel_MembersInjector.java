/*
 * Gives PersonalizedNewsPageViewModel its ClickstreamReporter. The provider is kept by create or
 * the constructor and is queried only inside injectMembers, once per call. The value obtained is
 * handed to the static helper, which calls the view model's setter. A view model injected twice
 * therefore receives two provider lookups.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalizedNewsPageViewModel_MembersInjector implements MembersInjector<PersonalizedNewsPageViewModel> {
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public PersonalizedNewsPageViewModel_MembersInjector(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<PersonalizedNewsPageViewModel> create(
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new PersonalizedNewsPageViewModel_MembersInjector(clickstreamReporterProvider);}

  @Override
  public void injectMembers(PersonalizedNewsPageViewModel instance) {
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());}

  /**
   * Works without an injector, so a caller that already holds a reporter can apply it directly to
   * the view model.
   */
  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      PersonalizedNewsPageViewModel instance, ClickstreamReporter clickstreamReporter) {
    instance.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);}
}
