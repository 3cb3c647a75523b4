/*
 * Supplies UpdateSepIraAttestationActionProcessor instances to Dagger from three providers: a
 * StepOneDepositFormDataValidator, a StepOneAfterFormDataValidationModelBuilder and a Cache2. get
 * resolves each provider and hands the results to newInstance, the single call site of the
 * processor constructor. create is a static wrapper around this class's constructor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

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
public final class UpdateSepIraAttestationActionProcessor_Factory
    implements Factory<UpdateSepIraAttestationActionProcessor> {
  /**
   * The validator comes first here, unlike the review-check factory where the cache leads; each
   * factory follows its own processor's constructor order.
   */
  public final Provider<StepOneDepositFormDataValidator> validatorProvider;

  public final Provider<StepOneAfterFormDataValidationModelBuilder> modelBuilderProvider;

  public final Provider<Cache2> cacheProvider;

  public UpdateSepIraAttestationActionProcessor_Factory(
      Provider<StepOneDepositFormDataValidator> validatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> modelBuilderProvider,
      Provider<Cache2> cacheProvider) {
    this.validatorProvider = validatorProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public UpdateSepIraAttestationActionProcessor get() {
    // Resolves validator, then model builder, then cache, and returns a new processor on every
    // call.
    return newInstance(
        validatorProvider.get(), modelBuilderProvider.get(), cacheProvider.get());
  }

  public static UpdateSepIraAttestationActionProcessor_Factory create(
      Provider<StepOneDepositFormDataValidator> validatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> modelBuilderProvider,
      Provider<Cache2> cacheProvider) {
    return new UpdateSepIraAttestationActionProcessor_Factory(
        validatorProvider, modelBuilderProvider, cacheProvider);
  }

  /**
   * Passes the three dependencies through in constructor order, with no checks of its own.
   */
  public static UpdateSepIraAttestationActionProcessor newInstance(
      StepOneDepositFormDataValidator validator,
      StepOneAfterFormDataValidationModelBuilder modelBuilder,
      Cache2 cache) {
    return new UpdateSepIraAttestationActionProcessor(validator, modelBuilder, cache);
  }
}
