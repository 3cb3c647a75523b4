/*
 * Builds RDCAccountSelectorModelBuilderImpl objects for Dagger. The four providers held here are
 * asked for their values only when get() runs, and those values pass through newInstance into the
 * builder's constructor in a fixed order. create and the public constructor do the same wiring, so
 * a graph can hold one factory and call get() whenever it needs a builder.
 */
package com.fenratia.mobile.accountselector.domain;

import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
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
public final class RDCAccountSelectorModelBuilderImpl_Factory implements Factory<RDCAccountSelectorModelBuilderImpl> {
  /**
   * The providers are kept rather than their values, so each get() fetches values afresh; whether
   * these are new or shared objects depends on the providers passed in.
   */
  public final Provider<Resources> resourcesProvider;

  public final Provider<StepOneDepositFormDataValidator> validatorProvider;

  public final Provider<StepOneAfterFormDataValidationModelBuilder> builderProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public RDCAccountSelectorModelBuilderImpl_Factory(
      Provider<Resources> resourcesProvider,
      Provider<StepOneDepositFormDataValidator> validatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> builderProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.validatorProvider = validatorProvider;
    this.builderProvider = builderProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public RDCAccountSelectorModelBuilderImpl get() {
    // Nothing here caches the result, so each call asks every provider again and constructs a new
    // builder. The values are fetched in the order resources, validator, builder, configuration.
    return newInstance(resourcesProvider.get(), validatorProvider.get(), builderProvider.get(), configurationProvider.get());
  }

  public static RDCAccountSelectorModelBuilderImpl_Factory create(Provider<Resources> resourcesProvider,
      Provider<StepOneDepositFormDataValidator> validatorProvider,
      Provider<StepOneAfterFormDataValidationModelBuilder> builderProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    return new RDCAccountSelectorModelBuilderImpl_Factory(resourcesProvider, validatorProvider, builderProvider, configurationProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the object without providers; the
   * argument order must match the builder's constructor.
   */
  public static RDCAccountSelectorModelBuilderImpl newInstance(Resources resources,
      StepOneDepositFormDataValidator validator,
      StepOneAfterFormDataValidationModelBuilder builder,
      RemoteCheckDepositConfiguration configuration) {
    return new RDCAccountSelectorModelBuilderImpl(resources, validator, builder, configuration);
  }
}
