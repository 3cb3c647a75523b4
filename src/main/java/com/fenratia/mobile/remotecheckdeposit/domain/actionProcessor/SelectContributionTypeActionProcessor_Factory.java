/*
 * Provides SelectContributionTypeActionProcessor objects to dependency injection from a Scheduler,
 * a Cache2 and a StepOneAfterContributionTypeSelectionModelBuilder. The providers are stored by
 * create() or the constructor and resolved only when get() runs, in scheduler, cache, builder
 * order; newInstance then calls the processor constructor, so each get() returns a new processor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterContributionTypeSelectionModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectContributionTypeActionProcessor_Factory implements Factory<SelectContributionTypeActionProcessor> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<StepOneAfterContributionTypeSelectionModelBuilder> builderProvider;

  public SelectContributionTypeActionProcessor_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Cache2> cacheProvider,
      Provider<StepOneAfterContributionTypeSelectionModelBuilder> builderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public SelectContributionTypeActionProcessor get() {
    // Every call re-queries all three providers rather than reusing earlier results, so repeated
    // get() calls yield separate processors.
    return newInstance(schedulerProvider.get(), cacheProvider.get(), builderProvider.get());
  }

  public static SelectContributionTypeActionProcessor_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Cache2> cacheProvider,
      Provider<StepOneAfterContributionTypeSelectionModelBuilder> builderProvider) {
    return new SelectContributionTypeActionProcessor_Factory(schedulerProvider, cacheProvider, builderProvider);
  }

  /**
   * Builds a processor straight from supplied dependencies, for callers that already hold them and
   * have no providers.
   */
  public static SelectContributionTypeActionProcessor newInstance(Scheduler scheduler,
      Cache2 cache, StepOneAfterContributionTypeSelectionModelBuilder builder) {
    return new SelectContributionTypeActionProcessor(scheduler, cache, builder);
  }
}
