/*
 * Supplies SendAnalyticsMarsV2ActionProcessor instances to dependency injection, built from a
 * single Analytics provider: get() resolves the provider and newInstance calls the constructor,
 * giving a new processor per call.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendAnalyticsMarsV2ActionProcessor_Factory implements Factory<SendAnalyticsMarsV2ActionProcessor> {
  /**
   * Same dependency type as the SendAnalyticsActionProcessor factory; which Analytics object each
   * processor receives depends solely on what this provider returns at get() time.
   */
  public final Provider<Analytics> analyticsProvider;

  public SendAnalyticsMarsV2ActionProcessor_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendAnalyticsMarsV2ActionProcessor get() {
    return newInstance(analyticsProvider.get());
  }

  public static SendAnalyticsMarsV2ActionProcessor_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SendAnalyticsMarsV2ActionProcessor_Factory(analyticsProvider);
  }

  public static SendAnalyticsMarsV2ActionProcessor newInstance(Analytics analytics) {
    return new SendAnalyticsMarsV2ActionProcessor(analytics);
  }
}
