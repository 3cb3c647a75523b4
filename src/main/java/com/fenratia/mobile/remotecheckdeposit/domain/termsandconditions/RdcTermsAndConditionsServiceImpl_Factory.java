/*
 * Assembles RdcTermsAndConditionsServiceImpl from four processors, for fetch, cancel, update
 * consent and accept, each reached through its own provider. get resolves all four at call time
 * and hands them to newInstance, which alone holds the constructor's argument order. The
 * processors' own factories show that cancel and update consent take no dependencies, fetch needs
 * the repository, and accept needs the repository and a Cache2. Building the service can therefore
 * reach the repository and cache only through the fetch and accept providers.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RdcTermsAndConditionsServiceImpl_Factory implements Factory<RdcTermsAndConditionsServiceImpl> {
  /**
   * All four providers are stored unresolved, and nothing is constructed until get is called.
   */
  public final Provider<FetchTermsAndConditionsActionProcessor> fetchProcessorProvider;

  public final Provider<CancelTermsAndConditionsActionProcessor> cancelProcessorProvider;

  public final Provider<UpdateConsentActionProcessor> updateConsentProcessorProvider;

  public final Provider<AcceptTermsAndConditionsActionProcessor> acceptProcessorProvider;

  public RdcTermsAndConditionsServiceImpl_Factory(
      Provider<FetchTermsAndConditionsActionProcessor> fetchProcessorProvider,
      Provider<CancelTermsAndConditionsActionProcessor> cancelProcessorProvider,
      Provider<UpdateConsentActionProcessor> updateConsentProcessorProvider,
      Provider<AcceptTermsAndConditionsActionProcessor> acceptProcessorProvider) {
    this.fetchProcessorProvider = fetchProcessorProvider;
    this.cancelProcessorProvider = cancelProcessorProvider;
    this.updateConsentProcessorProvider = updateConsentProcessorProvider;
    this.acceptProcessorProvider = acceptProcessorProvider;
  }

  @Override
  public RdcTermsAndConditionsServiceImpl get() {
    // Providers are resolved left to right in constructor order: fetch, cancel, update consent,
    // accept. Each parameter has a distinct type, so swapping two arguments would not compile.
    return newInstance(fetchProcessorProvider.get(), cancelProcessorProvider.get(), updateConsentProcessorProvider.get(), acceptProcessorProvider.get());
  }

  public static RdcTermsAndConditionsServiceImpl_Factory create(
      Provider<FetchTermsAndConditionsActionProcessor> fetchProcessorProvider,
      Provider<CancelTermsAndConditionsActionProcessor> cancelProcessorProvider,
      Provider<UpdateConsentActionProcessor> updateConsentProcessorProvider,
      Provider<AcceptTermsAndConditionsActionProcessor> acceptProcessorProvider) {
    return new RdcTermsAndConditionsServiceImpl_Factory(fetchProcessorProvider, cancelProcessorProvider, updateConsentProcessorProvider, acceptProcessorProvider);
  }

  /**
   * Lets code that already holds the four processors build the service without any providers.
   */
  public static RdcTermsAndConditionsServiceImpl newInstance(
      FetchTermsAndConditionsActionProcessor fetchProcessor,
      CancelTermsAndConditionsActionProcessor cancelProcessor,
      UpdateConsentActionProcessor updateConsentProcessor,
      AcceptTermsAndConditionsActionProcessor acceptProcessor) {
    return new RdcTermsAndConditionsServiceImpl(fetchProcessor, cancelProcessor, updateConsentProcessor, acceptProcessor);
  }
}
