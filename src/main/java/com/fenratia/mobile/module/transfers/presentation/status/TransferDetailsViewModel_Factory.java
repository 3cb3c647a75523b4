/*
 * Creates TransferDetailsViewModel instances for Dagger, passing in a TransferDetailsService taken
 * from a provider. get builds a new view model on each call, while newInstance builds one from a
 * service the caller already holds.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService;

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
public final class TransferDetailsViewModel_Factory implements Factory<TransferDetailsViewModel> {
  public final Provider<TransferDetailsService> serviceProvider;

  public TransferDetailsViewModel_Factory(
      Provider<TransferDetailsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TransferDetailsViewModel get() {
    // Asks the provider for a service on each call, so whether the service is shared is up to the
    // provider.
    return newInstance(serviceProvider.get());
  }

  public static TransferDetailsViewModel_Factory create(
      Provider<TransferDetailsService> serviceProvider) {
    return new TransferDetailsViewModel_Factory(serviceProvider);
  }

  public static TransferDetailsViewModel newInstance(TransferDetailsService service) {
    return new TransferDetailsViewModel(service);
  }
}
