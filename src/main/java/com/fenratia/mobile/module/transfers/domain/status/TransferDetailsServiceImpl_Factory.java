/*
 * Assembles TransferDetailsServiceImpl for Dagger from a GetTransferDetailsActionProcessor, a
 * CancelTransferActionProcessor and an OnDetailsBackPressActionProcessor. The factory stores a
 * provider for each; get() resolves all three in constructor order and passes them to newInstance,
 * the single place the service constructor is called. create() is the static entry point that
 * wraps the three providers in a new factory, and every get() returns a new service.
 */
package com.fenratia.mobile.module.transfers.domain.status;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferDetailsServiceImpl_Factory implements Factory<TransferDetailsServiceImpl> {
  public final Provider<GetTransferDetailsActionProcessor> getDetailsProcessorProvider;

  public final Provider<CancelTransferActionProcessor> cancelProcessorProvider;

  public final Provider<OnDetailsBackPressActionProcessor> backPressProcessorProvider;

  public TransferDetailsServiceImpl_Factory(
      Provider<GetTransferDetailsActionProcessor> getDetailsProcessorProvider,
      Provider<CancelTransferActionProcessor> cancelProcessorProvider,
      Provider<OnDetailsBackPressActionProcessor> backPressProcessorProvider) {
    this.getDetailsProcessorProvider = getDetailsProcessorProvider;
    this.cancelProcessorProvider = cancelProcessorProvider;
    this.backPressProcessorProvider = backPressProcessorProvider;
  }

  @Override
  public TransferDetailsServiceImpl get() {
    // Java evaluates arguments left to right, so the details processor is obtained first, then
    // cancel, then back press; if any provider throws, no service is built and later providers are
    // not asked.
    return newInstance(getDetailsProcessorProvider.get(), cancelProcessorProvider.get(), backPressProcessorProvider.get());
  }

  public static TransferDetailsServiceImpl_Factory create(
      Provider<GetTransferDetailsActionProcessor> getDetailsProcessorProvider,
      Provider<CancelTransferActionProcessor> cancelProcessorProvider,
      Provider<OnDetailsBackPressActionProcessor> backPressProcessorProvider) {
    return new TransferDetailsServiceImpl_Factory(getDetailsProcessorProvider, cancelProcessorProvider, backPressProcessorProvider);
  }

  public static TransferDetailsServiceImpl newInstance(
      GetTransferDetailsActionProcessor getDetailsProcessor,
      CancelTransferActionProcessor cancelProcessor, OnDetailsBackPressActionProcessor backPressProcessor) {
    return new TransferDetailsServiceImpl(getDetailsProcessor, cancelProcessor, backPressProcessor);
  }
}
