/*
 * Sets two dependencies on PersonalizedNewsDetailsFragment: a ClickstreamReporter and a
 * UiEventBus. Both providers are stored at creation and queried only inside injectMembers. That
 * method sets the reporter first and the event bus second, each through its own static helper that
 * calls the matching setter. Every injection performs one get() on each provider, so sharing
 * across fragments depends on those providers.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.details;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PersonalizedNewsDetailsFragment_MembersInjector implements MembersInjector<PersonalizedNewsDetailsFragment> {
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public final Provider<UiEventBus> uiEventBusProvider;

  public PersonalizedNewsDetailsFragment_MembersInjector(
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<UiEventBus> uiEventBusProvider) {
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.uiEventBusProvider = uiEventBusProvider;
  }

  public static MembersInjector<PersonalizedNewsDetailsFragment> create(
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<UiEventBus> uiEventBusProvider) {
    return new PersonalizedNewsDetailsFragment_MembersInjector(clickstreamReporterProvider, uiEventBusProvider);}

  @Override
  public void injectMembers(PersonalizedNewsDetailsFragment instance) {
    injectSetClickstreamReporter$trader_prodTosRelease(instance, clickstreamReporterProvider.get());
    // Runs only after the reporter has been set, so a failure in the bus provider leaves the
    // fragment with a reporter but no bus.
    injectSetUiEventBus(instance, uiEventBusProvider.get());}

  public static void injectSetClickstreamReporter$trader_prodTosRelease(
      PersonalizedNewsDetailsFragment instance, ClickstreamReporter clickstreamReporter) {
    instance.setClickstreamReporter$trader_prodTosRelease(clickstreamReporter);}

  public static void injectSetUiEventBus(PersonalizedNewsDetailsFragment instance,
      UiEventBus uiEventBus) {
    instance.setUiEventBus(uiEventBus);}
}
