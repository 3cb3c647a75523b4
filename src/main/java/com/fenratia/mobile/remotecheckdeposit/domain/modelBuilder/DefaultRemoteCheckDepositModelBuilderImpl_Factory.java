/*
 * Produces DefaultRemoteCheckDepositModelBuilderImpl, which needs five collaborators: a Resources
 * object, an account-selector model builder, the step-one form validator, the step-one
 * post-validation model builder and the deposit configuration. get resolves all five from stored
 * providers and hands them to newInstance, which calls the constructor in that fixed order. The
 * validator and the post-validation builder come from factories in this same package. Those two
 * types are also injected into StepOneAfterContributionTypeSelectionModelBuilder and
 * StepOneAfterImageCaptureModelBuilder.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder;

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultRemoteCheckDepositModelBuilderImpl_Factory implements Factory<DefaultRemoteCheckDepositModelBuilderImpl> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<RDCAccountSelectorModelBuilder> rdcAccountSelectorModelBuilderProvider;

  /**
   * If this is a StepOneDepositFormDataValidator_Factory, every get yields a new validator, so
   * this model builder does not share its validator with the other step-one builders.
   */
  public final Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider;

  /**
   * Also pulled fresh on each get. Whether instances are shared depends entirely on how the
   * provider was set up.
   */
  public final Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider;

  public final Provider<RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider;

  public DefaultRemoteCheckDepositModelBuilderImpl_Factory(
      Provider<Resources> resourcesProvider,
      Provider<RDCAccountSelectorModelBuilder> rdcAccountSelectorModelBuilderProvider,
      Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider,
      Provider<RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.rdcAccountSelectorModelBuilderProvider = rdcAccountSelectorModelBuilderProvider;
    this.stepOneDepositFormDataValidatorProvider = stepOneDepositFormDataValidatorProvider;
    this.stepOneAfterFormDataValidationModelBuilderProvider = stepOneAfterFormDataValidationModelBuilderProvider;
    this.remoteCheckDepositConfigurationProvider = remoteCheckDepositConfigurationProvider;
  }

  @Override
  public DefaultRemoteCheckDepositModelBuilderImpl get() {
    // Makes five provider lookups per call and passes five arguments in order: resources,
    // account-selector builder, validator, post-validation builder, configuration.
    return newInstance(resourcesProvider.get(), rdcAccountSelectorModelBuilderProvider.get(), stepOneDepositFormDataValidatorProvider.get(), stepOneAfterFormDataValidationModelBuilderProvider.get(), remoteCheckDepositConfigurationProvider.get());
  }

  public static DefaultRemoteCheckDepositModelBuilderImpl_Factory create(
      Provider<Resources> resourcesProvider,
      Provider<RDCAccountSelectorModelBuilder> rdcAccountSelectorModelBuilderProvider,
      Provider<StepOneDepositFormDataValidator> stepOneDepositFormDataValidatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> stepOneAfterFormDataValidationModelBuilderProvider,
      Provider<RemoteCheckDepositConfiguration> remoteCheckDepositConfigurationProvider) {
    return new DefaultRemoteCheckDepositModelBuilderImpl_Factory(resourcesProvider, rdcAccountSelectorModelBuilderProvider, stepOneDepositFormDataValidatorProvider, stepOneAfterFormDataValidationModelBuilderProvider, remoteCheckDepositConfigurationProvider);
  }

  public static DefaultRemoteCheckDepositModelBuilderImpl newInstance(Resources resources,
      RDCAccountSelectorModelBuilder rdcAccountSelectorModelBuilder,
      StepOneDepositFormDataValidator stepOneDepositFormDataValidator,
      StepOneAfterFormDataValidationModelBuilder stepOneAfterFormDataValidationModelBuilder,
      RemoteCheckDepositConfiguration remoteCheckDepositConfiguration) {
    // Every argument has a distinct type, so a reordering mistake fails compilation instead of
    // miswiring the builder.
    return new DefaultRemoteCheckDepositModelBuilderImpl(resources, rdcAccountSelectorModelBuilder, stepOneDepositFormDataValidator, stepOneAfterFormDataValidationModelBuilder, remoteCheckDepositConfiguration);
  }
}
