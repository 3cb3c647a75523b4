/*
 * Creates TransfersStatusViewModel instances for Dagger from a TransfersStatusService provider.
 * get asks the provider for a service and builds a new view model on each call, while newInstance
 * builds one directly from a service the caller supplies.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersStatusViewModel_Factory implements Factory<TransfersStatusViewModel> {
  public final Provider<TransfersStatusService> serviceProvider;

  public TransfersStatusViewModel_Factory(Provider<TransfersStatusService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TransfersStatusViewModel get() {
    // The provider is asked on every call, so whether the service is shared follows the provider's
    // own scoping.
    return newInstance(serviceProvider.get());
  }

  public static TransfersStatusViewModel_Factory create(
      Provider<TransfersStatusService> serviceProvider) {
    return new TransfersStatusViewModel_Factory(serviceProvider);
  }

  public static TransfersStatusViewModel newInstance(TransfersStatusService service) {
    return new TransfersStatusViewModel(service);
  }
}
