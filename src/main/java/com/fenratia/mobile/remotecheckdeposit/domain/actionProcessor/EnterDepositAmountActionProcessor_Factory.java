/*
 * Builds EnterDepositAmountActionProcessor instances for dependency injection from four providers:
 * a Scheduler, a Cache2, a StepOneDepositFormDataValidator and a
 * StepOneAfterFormDataValidationModelBuilder. create() only stores the providers; get() resolves
 * all four and passes them to newInstance, which invokes the processor constructor, so each get()
 * returns a new processor. newInstance takes already-built dependencies and skips the providers
 * entirely.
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

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterDepositAmountActionProcessor_Factory implements Factory<EnterDepositAmountActionProcessor> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<StepOneDepositFormDataValidator> validatorProvider;

  public final Provider<StepOneAfterFormDataValidationModelBuilder> builderProvider;

  public EnterDepositAmountActionProcessor_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Cache2> cacheProvider, Provider<StepOneDepositFormDataValidator> validatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> builderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.validatorProvider = validatorProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public EnterDepositAmountActionProcessor get() {
    // Arguments resolve left to right, matching the constructor's parameter order: scheduler,
    // cache, validator, builder; an exception from any provider stops construction and propagates
    // to the caller.
    return newInstance(schedulerProvider.get(), cacheProvider.get(), validatorProvider.get(), builderProvider.get());
  }

  public static EnterDepositAmountActionProcessor_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Cache2> cacheProvider,
      Provider<StepOneDepositFormDataValidator> validatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> builderProvider) {
    return new EnterDepositAmountActionProcessor_Factory(schedulerProvider, cacheProvider, validatorProvider, builderProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so a caller holding its own scheduler,
   * cache, validator and builder can build a processor without the injection graph.
   */
  public static EnterDepositAmountActionProcessor newInstance(Scheduler scheduler, Cache2 cache,
      StepOneDepositFormDataValidator validator,
      StepOneAfterFormDataValidationModelBuilder builder) {
    return new EnterDepositAmountActionProcessor(scheduler, cache, validator, builder);
  }
}
