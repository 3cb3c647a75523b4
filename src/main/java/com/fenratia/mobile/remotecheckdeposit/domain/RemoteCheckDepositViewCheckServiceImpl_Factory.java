/*
 * Produces RemoteCheckDepositViewCheckServiceImpl instances from three processors:
 * FetchViewCheckActionProcessor, TapUseButtonActionProcessor and TapRetakeButtonActionProcessor.
 * The constructor or create() stores one Provider for each processor, and get() resolves all three
 * in that order before passing them to newInstance. Per the factories in this package, the fetch
 * and use processors are each built from a Cache2, while the retake processor takes nothing.
 */
package com.fenratia.mobile.remotecheckdeposit.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositViewCheckServiceImpl_Factory implements Factory<RemoteCheckDepositViewCheckServiceImpl> {
  /**
   * The three provider fields are read in declaration order by get(); the service constructor
   * expects the same order.
   */
  public final Provider<FetchViewCheckActionProcessor> fetchViewCheckProcessorProvider;

  public final Provider<TapUseButtonActionProcessor> tapUseButtonProcessorProvider;

  public final Provider<TapRetakeButtonActionProcessor> tapRetakeButtonProcessorProvider;

  public RemoteCheckDepositViewCheckServiceImpl_Factory(
      Provider<FetchViewCheckActionProcessor> fetchViewCheckProcessorProvider,
      Provider<TapUseButtonActionProcessor> tapUseButtonProcessorProvider,
      Provider<TapRetakeButtonActionProcessor> tapRetakeButtonProcessorProvider) {
    this.fetchViewCheckProcessorProvider = fetchViewCheckProcessorProvider;
    this.tapUseButtonProcessorProvider = tapUseButtonProcessorProvider;
    this.tapRetakeButtonProcessorProvider = tapRetakeButtonProcessorProvider;
  }

  @Override
  public RemoteCheckDepositViewCheckServiceImpl get() {
    // All three providers are resolved on every call, left to right. If one throws, the later ones
    // are skipped and no service is returned.
    return newInstance(fetchViewCheckProcessorProvider.get(), tapUseButtonProcessorProvider.get(), tapRetakeButtonProcessorProvider.get());
  }

  public static RemoteCheckDepositViewCheckServiceImpl_Factory create(
      Provider<FetchViewCheckActionProcessor> fetchViewCheckProcessorProvider,
      Provider<TapUseButtonActionProcessor> tapUseButtonProcessorProvider,
      Provider<TapRetakeButtonActionProcessor> tapRetakeButtonProcessorProvider) {
    return new RemoteCheckDepositViewCheckServiceImpl_Factory(fetchViewCheckProcessorProvider, tapUseButtonProcessorProvider, tapRetakeButtonProcessorProvider);
  }

  public static RemoteCheckDepositViewCheckServiceImpl newInstance(
      FetchViewCheckActionProcessor fetchViewCheckProcessor,
      TapUseButtonActionProcessor tapUseButtonProcessor,
      TapRetakeButtonActionProcessor tapRetakeButtonProcessor) {
    // Calls the constructor directly with instances the caller already holds, skipping providers.
    return new RemoteCheckDepositViewCheckServiceImpl(fetchViewCheckProcessor, tapUseButtonProcessor, tapRetakeButtonProcessor);
  }
}
