/*
 * Creates FetchStepTwoViewDataActionProcessor instances for dependency injection from a Cache2, a
 * Scheduler and an RdcReviewDepositModelBuilder. get() resolves the three providers and hands them
 * to newInstance, which calls the constructor, yielding a new processor each time; create() merely
 * wraps the providers.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchStepTwoViewDataActionProcessor_Factory implements Factory<FetchStepTwoViewDataActionProcessor> {
  public final Provider<Cache2> cacheProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<RdcReviewDepositModelBuilder> builderProvider;

  /**
   * Takes the cache provider first and the scheduler second, the reverse of several sibling
   * factories here, and get() and newInstance keep that same order.
   */
  public FetchStepTwoViewDataActionProcessor_Factory(Provider<Cache2> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RdcReviewDepositModelBuilder> builderProvider) {
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FetchStepTwoViewDataActionProcessor get() {
    return newInstance(cacheProvider.get(), schedulerProvider.get(), builderProvider.get());
  }

  public static FetchStepTwoViewDataActionProcessor_Factory create(
      Provider<Cache2> cacheProvider, Provider<Scheduler> schedulerProvider,
      Provider<RdcReviewDepositModelBuilder> builderProvider) {
    return new FetchStepTwoViewDataActionProcessor_Factory(cacheProvider, schedulerProvider, builderProvider);
  }

  /**
   * Accepts ready dependencies in cache, scheduler, builder order and constructs the processor
   * directly, bypassing the providers.
   */
  public static FetchStepTwoViewDataActionProcessor newInstance(Cache2 cache, Scheduler scheduler,
      RdcReviewDepositModelBuilder builder) {
    return new FetchStepTwoViewDataActionProcessor(cache, scheduler, builder);
  }
}
