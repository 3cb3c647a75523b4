/*
 * Supplies TapReviewCheckButtonActionProcessor instances to Dagger from four providers: Cache2,
 * Scheduler, a StepOneAfterFormDataValidationModelBuilder and a StepOneDepositFormDataValidator.
 * The providers are stored at construction and resolved only inside get, which forwards one value
 * from each to newInstance and from there to the processor constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterFormDataValidationModelBuilder;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneDepositFormDataValidator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TapReviewCheckButtonActionProcessor_Factory
    implements Factory<TapReviewCheckButtonActionProcessor> {
  /**
   * Field order mirrors the constructor parameters, with the cache first; get and newInstance keep
   * that same order.
   */
  public final Provider<Cache2> cacheProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<StepOneAfterFormDataValidationModelBuilder> modelBuilderProvider;

  public final Provider<StepOneDepositFormDataValidator> validatorProvider;

  public TapReviewCheckButtonActionProcessor_Factory(
      Provider<Cache2> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> modelBuilderProvider,
      Provider<StepOneDepositFormDataValidator> validatorProvider) {
    this.cacheProvider = cacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public TapReviewCheckButtonActionProcessor get() {
    // Resolves cache, scheduler, model builder and validator in that order, then builds a new
    // processor. A provider that throws ends the call before any processor exists.
    return newInstance(
        cacheProvider.get(),
        schedulerProvider.get(),
        modelBuilderProvider.get(),
        validatorProvider.get());
  }

  public static TapReviewCheckButtonActionProcessor_Factory create(
      Provider<Cache2> cacheProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> modelBuilderProvider,
      Provider<StepOneDepositFormDataValidator> validatorProvider) {
    return new TapReviewCheckButtonActionProcessor_Factory(
        cacheProvider, schedulerProvider, modelBuilderProvider, validatorProvider);
  }

  /**
   * Direct construction path; the model builder and validator are passed through unchanged, with
   * no checks in this method.
   */
  public static TapReviewCheckButtonActionProcessor newInstance(
      Cache2 cache,
      Scheduler scheduler,
      StepOneAfterFormDataValidationModelBuilder modelBuilder,
      StepOneDepositFormDataValidator validator) {
    return new TapReviewCheckButtonActionProcessor(cache, scheduler, modelBuilder, validator);
  }
}
