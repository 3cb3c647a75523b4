/*
 * Supplies ProcessSuccessfulImageCaptureResultActionProcessor objects to dependency injection. It
 * keeps a RemoteCheckDepositComponent provider and a StepOneAfterImageCaptureModelBuilder
 * provider; each get() resolves the component and then the builder and passes both to newInstance,
 * which constructs a new processor.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.RemoteCheckDepositComponent;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterImageCaptureModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProcessSuccessfulImageCaptureResultActionProcessor_Factory implements Factory<ProcessSuccessfulImageCaptureResultActionProcessor> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  /**
   * Resolved after the component on every get(); an exception here means the component was already
   * obtained yet no processor results.
   */
  public final Provider<StepOneAfterImageCaptureModelBuilder> builderProvider;

  public ProcessSuccessfulImageCaptureResultActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider,
      Provider<StepOneAfterImageCaptureModelBuilder> builderProvider) {
    this.componentProvider = componentProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public ProcessSuccessfulImageCaptureResultActionProcessor get() {
    return newInstance(componentProvider.get(), builderProvider.get());
  }

  /**
   * Equivalent to the public constructor: it stores both providers and requests neither.
   */
  public static ProcessSuccessfulImageCaptureResultActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider,
      Provider<StepOneAfterImageCaptureModelBuilder> builderProvider) {
    return new ProcessSuccessfulImageCaptureResultActionProcessor_Factory(componentProvider, builderProvider);
  }

  /**
   * Lets callers build the processor from an existing component and builder without going through
   * any provider.
   */
  public static ProcessSuccessfulImageCaptureResultActionProcessor newInstance(
      RemoteCheckDepositComponent component, StepOneAfterImageCaptureModelBuilder builder) {
    return new ProcessSuccessfulImageCaptureResultActionProcessor(component, builder);
  }
}
