/*
 * Builds PositionsStep2ViewModel instances for Dagger. It takes a PositionsStep2Service from the
 * stored provider and passes it through newInstance to the view model's constructor.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2Service;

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
public final class PositionsStep2ViewModel_Factory implements Factory<PositionsStep2ViewModel> {
  public final Provider<PositionsStep2Service> serviceProvider;

  public PositionsStep2ViewModel_Factory(Provider<PositionsStep2Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PositionsStep2ViewModel get() {
    // The provider is queried on each get() and this factory keeps no instance, so whether
    // services or view models are shared is decided by the provider's binding.
    return newInstance(serviceProvider.get());
  }

  public static PositionsStep2ViewModel_Factory create(
      Provider<PositionsStep2Service> serviceProvider) {
    return new PositionsStep2ViewModel_Factory(serviceProvider);
  }

  // Static, so a caller that already holds a service can build the view model without a factory
  // instance.
  public static PositionsStep2ViewModel newInstance(PositionsStep2Service service) {
    return new PositionsStep2ViewModel(service);
  }
}
