/*
 * Assembles ThirdPartyAccountInputServiceImpl for Dagger from a
 * ThirdPartyAccountInputActionProcessor and a ValidateFieldsActionProcessor, both imported from
 * the processors subpackage. Each is held as a provider; get() resolves both on every call and
 * hands them to newInstance, the only place the service constructor runs. create() is the static
 * entry point that pairs the two providers in a new factory.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals;

import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors.ThirdPartyAccountInputActionProcessor;
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors.ValidateFieldsActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThirdPartyAccountInputServiceImpl_Factory implements Factory<ThirdPartyAccountInputServiceImpl> {
  public final Provider<ThirdPartyAccountInputActionProcessor> inputProcessorProvider;

  public final Provider<ValidateFieldsActionProcessor> validateProcessorProvider;

  public ThirdPartyAccountInputServiceImpl_Factory(
      Provider<ThirdPartyAccountInputActionProcessor> inputProcessorProvider,
      Provider<ValidateFieldsActionProcessor> validateProcessorProvider) {
    this.inputProcessorProvider = inputProcessorProvider;
    this.validateProcessorProvider = validateProcessorProvider;
  }

  @Override
  public ThirdPartyAccountInputServiceImpl get() {
    // Input processor first, then validation processor, matching the constructor's parameter
    // order; because the two types differ, swapping them would fail to compile rather than
    // misbehave at run time.
    return newInstance(inputProcessorProvider.get(), validateProcessorProvider.get());
  }

  public static ThirdPartyAccountInputServiceImpl_Factory create(
      Provider<ThirdPartyAccountInputActionProcessor> inputProcessorProvider,
      Provider<ValidateFieldsActionProcessor> validateProcessorProvider) {
    return new ThirdPartyAccountInputServiceImpl_Factory(inputProcessorProvider, validateProcessorProvider);
  }

  public static ThirdPartyAccountInputServiceImpl newInstance(
      ThirdPartyAccountInputActionProcessor inputProcessor,
      ValidateFieldsActionProcessor validateProcessor) {
    return new ThirdPartyAccountInputServiceImpl(inputProcessor, validateProcessor);
  }
}
