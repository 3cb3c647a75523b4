/*
 * Supplies the PositionTableAnalyticsTracker by passing a ClickstreamReporter to
 * BaseAppModule.providePositionTableAnalyticsTracker. The reporter is the only input: get()
 * fetches it, calls the module and checks the tracker for null before returning it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.analytics.PositionTableAnalyticsTracker;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidePositionTableAnalyticsTrackerFactory implements Factory<PositionTableAnalyticsTracker> {
  public final BaseAppModule module;

  /**
   * The pinned-accounts factory asks for the same unqualified ClickstreamReporter type, so both
   * bindings take their reporter from whatever the component binds for that type.
   */
  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public BaseAppModule_ProvidePositionTableAnalyticsTrackerFactory(BaseAppModule module,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.module = module;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  @Override
  public PositionTableAnalyticsTracker get() {
    // The reporter is looked up again on every get(). Under AppScope, the surrounding component
    // decides whether the tracker is built once; this class does not.
    return providePositionTableAnalyticsTracker(module, clickstreamReporterProvider.get());
  }

  public static BaseAppModule_ProvidePositionTableAnalyticsTrackerFactory create(
      BaseAppModule module, Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new BaseAppModule_ProvidePositionTableAnalyticsTrackerFactory(module, clickstreamReporterProvider);
  }

  public static PositionTableAnalyticsTracker providePositionTableAnalyticsTracker(
      BaseAppModule instance, ClickstreamReporter clickstreamReporter) {
    // Throws a NullPointerException on a null tracker.
    return Preconditions.checkNotNullFromProvides(instance.providePositionTableAnalyticsTracker(clickstreamReporter));
  }
}
