/*
 * Wires StepOneAfterContributionTypeSelectionModelBuilder with a Resources object, the step-one
 * form validator and the post-validation model builder. get draws one value from each provider per
 * call and forwards them through newInstance to the constructor, so it produces a new model
 * builder every time. These three dependencies are a subset of the five that
 * DefaultRemoteCheckDepositModelBuilderImpl_Factory requests.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder;

import com.fenratia.mobile.commoninterface.data.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StepOneAfterContributionTypeSelectionModelBuilder_Factory implements Factory<StepOneAfterContributionTypeSelectionModelBuilder> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider;

  /**
   * The post-validation builder needs only Resources, according to its own factory, so resolving
   * this provider may trigger a further Resources lookup.
   */
  public final Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider;

  public StepOneAfterContributionTypeSelectionModelBuilder_Factory(
      Provider<Resources> resourcesProvider,
      Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider) {
    this.resourcesProvider = resourcesProvider;
    this.stepOneDepositFormDataValidatorProvider = stepOneDepositFormDataValidatorProvider;
    this.stepOneAfterFormDataValidationModelBuilderProvider = stepOneAfterFormDataValidationModelBuilderProvider;
  }

  @Override
  public StepOneAfterContributionTypeSelectionModelBuilder get() {
    // Lookup order is resources, validator, post-validation builder. If any provider fails,
    // nothing is constructed.
    return newInstance(resourcesProvider.get(), stepOneDepositFormDataValidatorProvider.get(), stepOneAfterFormDataValidationModelBuilderProvider.get());
  }

  public static StepOneAfterContributionTypeSelectionModelBuilder_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider) {
    return new StepOneAfterContributionTypeSelectionModelBuilder_Factory(resourcesProvider, stepOneDepositFormDataValidatorProvider, stepOneAfterFormDataValidationModelBuilderProvider);
  }

  public static StepOneAfterContributionTypeSelectionModelBuilder newInstance(Resources resources,
      StepOneDepositFormDataValidator stepOneDepositFormDataValidator,
      StepOneAfterFormDataValidationModelBuilder stepOneAfterFormDataValidationModelBuilder) {
    // Skips the providers entirely, so the caller must supply all three objects.
    return new StepOneAfterContributionTypeSelectionModelBuilder(resources, stepOneDepositFormDataValidator, stepOneAfterFormDataValidationModelBuilder);
  }
}
