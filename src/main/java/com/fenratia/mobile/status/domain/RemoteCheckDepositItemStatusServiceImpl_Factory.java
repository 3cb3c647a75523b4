/*
 * Creates RemoteCheckDepositItemStatusServiceImpl objects from two providers: one for the
 * item-status fetch processor and one for SendAnalyticsActionProcessor, which comes from the
 * remote check deposit domain package. Each get call resolves both providers, fetch processor
 * first, and passes the pair to newInstance. create returns a new factory on every call.
 */
package com.fenratia.mobile.status.domain;

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RemoteCheckDepositItemStatusServiceImpl_Factory implements Factory<RemoteCheckDepositItemStatusServiceImpl> {
  public final Provider<FetchRemoteCheckDepositItemStatusActionProcessor> processorProvider;

  /**
   * This is the only service factory in this group that takes a second processor, which it uses
   * for analytics.
   */
  public final Provider<SendAnalyticsActionProcessor> analyticsProcessorProvider;

  public RemoteCheckDepositItemStatusServiceImpl_Factory(
      Provider<FetchRemoteCheckDepositItemStatusActionProcessor> processorProvider,
      Provider<SendAnalyticsActionProcessor> analyticsProcessorProvider) {
    this.processorProvider = processorProvider;
    this.analyticsProcessorProvider = analyticsProcessorProvider;
  }

  @Override
  public RemoteCheckDepositItemStatusServiceImpl get() {
    return newInstance(processorProvider.get(), analyticsProcessorProvider.get());
  }

  public static RemoteCheckDepositItemStatusServiceImpl_Factory create(
      Provider<FetchRemoteCheckDepositItemStatusActionProcessor> processorProvider,
      Provider<SendAnalyticsActionProcessor> analyticsProcessorProvider) {
    return new RemoteCheckDepositItemStatusServiceImpl_Factory(processorProvider, analyticsProcessorProvider);
  }

  /**
   * The argument order is fetch processor, then analytics processor, as the service constructor
   * expects.
   */
  public static RemoteCheckDepositItemStatusServiceImpl newInstance(
      FetchRemoteCheckDepositItemStatusActionProcessor processor,
      SendAnalyticsActionProcessor analyticsProcessor) {
    return new RemoteCheckDepositItemStatusServiceImpl(processor, analyticsProcessor);
  }
}
