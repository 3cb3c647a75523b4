/*
 * Builds PositionsStep1ViewModel instances for Dagger. Each get() takes a PositionsStep1Service
 * from the stored provider and hands it to newInstance, which calls the view model's constructor.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service;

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
public final class PositionsStep1ViewModel_Factory implements Factory<PositionsStep1ViewModel> {
  public final Provider<PositionsStep1Service> serviceProvider;

  public PositionsStep1ViewModel_Factory(Provider<PositionsStep1Service> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PositionsStep1ViewModel get() {
    // A fresh service is requested from the provider on every get(), and this factory keeps no
    // instance of its own. Whether services or view models are shared therefore depends on how
    // that provider is bound.
    return newInstance(serviceProvider.get());
  }

  public static PositionsStep1ViewModel_Factory create(
      Provider<PositionsStep1Service> serviceProvider) {
    return new PositionsStep1ViewModel_Factory(serviceProvider);
  }

  public static PositionsStep1ViewModel newInstance(PositionsStep1Service service) {
    return new PositionsStep1ViewModel(service);
  }
}
