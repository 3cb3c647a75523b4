/*
 * Creates SendAnalyticsActionProcessor objects for dependency injection: the factory holds one
 * Analytics provider, and each get() resolves it and passes the result to newInstance, which
 * constructs a new processor.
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
public final class SendAnalyticsActionProcessor_Factory implements Factory<SendAnalyticsActionProcessor> {
  /**
   * Not called until get(), so create() and the constructor never request an Analytics object.
   */
  public final Provider<Analytics> analyticsProvider;

  public SendAnalyticsActionProcessor_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SendAnalyticsActionProcessor get() {
    return newInstance(analyticsProvider.get());
  }

  public static SendAnalyticsActionProcessor_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new SendAnalyticsActionProcessor_Factory(analyticsProvider);
  }

  /**
   * Usable directly with an existing Analytics object, skipping the provider.
   */
  public static SendAnalyticsActionProcessor newInstance(Analytics analytics) {
    return new SendAnalyticsActionProcessor(analytics);
  }
}
