/*
 * Builds StepOneAfterFormDataValidationModelBuilder, whose only dependency is a Resources object.
 * Its type is injected into the contribution-type, image-capture and default model builder
 * factories, so it sits beneath all three.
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
public final class StepOneAfterFormDataValidationModelBuilder_Factory implements Factory<StepOneAfterFormDataValidationModelBuilder> {
  public final Provider<Resources> resourcesProvider;

  public StepOneAfterFormDataValidationModelBuilder_Factory(
      Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StepOneAfterFormDataValidationModelBuilder get() {
    // Makes a fresh builder on each call, carrying whatever Resources the provider returns at that
    // moment.
    return newInstance(resourcesProvider.get());
  }

  public static StepOneAfterFormDataValidationModelBuilder_Factory create(
      Provider<Resources> resourcesProvider) {
    return new StepOneAfterFormDataValidationModelBuilder_Factory(resourcesProvider);
  }

  public static StepOneAfterFormDataValidationModelBuilder newInstance(Resources resources) {
    return new StepOneAfterFormDataValidationModelBuilder(resources);
  }
}
