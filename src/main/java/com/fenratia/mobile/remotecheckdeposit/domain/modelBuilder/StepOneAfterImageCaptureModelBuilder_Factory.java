/*
 * Supplies StepOneAfterImageCaptureModelBuilder from the step-one form validator and the
 * post-validation model builder. Unlike its contribution-type sibling, it takes no Resources
 * directly. The factory keeps the two providers and resolves them only inside get, so building the
 * factory creates no validator or builder. newInstance is the direct route when both objects
 * already exist.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepOneAfterImageCaptureModelBuilder_Factory implements Factory<StepOneAfterImageCaptureModelBuilder> {
  /**
   * When backed by StepOneDepositFormDataValidator_Factory, this yields a fresh validator on every
   * get because that factory caches nothing.
   */
  public final Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider;

  public final Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider;

  public StepOneAfterImageCaptureModelBuilder_Factory(
      Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider) {
    this.stepOneDepositFormDataValidatorProvider = stepOneDepositFormDataValidatorProvider;
    this.stepOneAfterFormDataValidationModelBuilderProvider = stepOneAfterFormDataValidationModelBuilderProvider;
  }

  @Override
  public StepOneAfterImageCaptureModelBuilder get() {
    // Passes the validator first and the post-validation builder second, matching the
    // constructor's parameter order.
    return newInstance(stepOneDepositFormDataValidatorProvider.get(), stepOneAfterFormDataValidationModelBuilderProvider.get());
  }

  public static StepOneAfterImageCaptureModelBuilder_Factory create(
      Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider) {
    return new StepOneAfterImageCaptureModelBuilder_Factory(stepOneDepositFormDataValidatorProvider, stepOneAfterFormDataValidationModelBuilderProvider);
  }

  public static StepOneAfterImageCaptureModelBuilder newInstance(
      StepOneDepositFormDataValidator stepOneDepositFormDataValidator,
      StepOneAfterFormDataValidationModelBuilder stepOneAfterFormDataValidationModelBuilder) {
    return new StepOneAfterImageCaptureModelBuilder(stepOneDepositFormDataValidator, stepOneAfterFormDataValidationModelBuilder);
  }
}
