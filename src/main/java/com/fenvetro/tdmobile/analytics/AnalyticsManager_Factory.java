/*
 * Dagger factory for AnalyticsManager. Each get call asks the injected provider for a reporter and
 * passes it through newInstance to the constructor. The factory itself caches nothing, so each get
 * builds a new manager.
 */
package com.fenvetro.tdmobile.analytics;

import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  public final Provider<ClickstreamReporter> reporterProvider;

  public AnalyticsManager_Factory(Provider<ClickstreamReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public AnalyticsManager get() {
    // The provider is queried on each get rather than at construction, so obtaining a reporter
    // waits until a manager is requested.
    return newInstance(reporterProvider.get());
  }

  public static AnalyticsManager_Factory create(
      Provider<ClickstreamReporter> reporterProvider) {
    return new AnalyticsManager_Factory(reporterProvider);
  }

  public static AnalyticsManager newInstance(ClickstreamReporter reporter) {
    return new AnalyticsManager(reporter);
  }
}
