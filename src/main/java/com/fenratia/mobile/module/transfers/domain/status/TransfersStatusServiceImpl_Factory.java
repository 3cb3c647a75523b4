/*
 * Assembles TransfersStatusServiceImpl for Dagger from a GetTransfersStatusActionProcessor and an
 * OnSelectTransferActionProcessor, each taken from a stored provider. get() resolves both
 * providers on every call and passes them to newInstance, so every request returns a new service
 * holding whatever processors those providers supply.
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
public final class TransfersStatusServiceImpl_Factory implements Factory<TransfersStatusServiceImpl> {
  public final Provider<GetTransfersStatusActionProcessor> getStatusProcessorProvider;

  public final Provider<OnSelectTransferActionProcessor> selectProcessorProvider;

  public TransfersStatusServiceImpl_Factory(
      Provider<GetTransfersStatusActionProcessor> getStatusProcessorProvider,
      Provider<OnSelectTransferActionProcessor> selectProcessorProvider) {
    this.getStatusProcessorProvider = getStatusProcessorProvider;
    this.selectProcessorProvider = selectProcessorProvider;
  }

  @Override
  public TransfersStatusServiceImpl get() {
    // The status processor is requested before the select processor; this order matches
    // newInstance's parameters and must stay aligned with the service constructor if either
    // changes.
    return newInstance(getStatusProcessorProvider.get(), selectProcessorProvider.get());
  }

  public static TransfersStatusServiceImpl_Factory create(
      Provider<GetTransfersStatusActionProcessor> getStatusProcessorProvider,
      Provider<OnSelectTransferActionProcessor> selectProcessorProvider) {
    return new TransfersStatusServiceImpl_Factory(getStatusProcessorProvider, selectProcessorProvider);
  }

  public static TransfersStatusServiceImpl newInstance(
      GetTransfersStatusActionProcessor getStatusProcessor,
      OnSelectTransferActionProcessor selectProcessor) {
    return new TransfersStatusServiceImpl(getStatusProcessor, selectProcessor);
  }
}
