/*
 * Builds RdcConfirmationViewModel instances from four providers: the confirmation service, the
 * view action mapper, the state reducer and a DispatcherProvider. Each get call resolves all four
 * and passes them to the view model's constructor, so every call yields a new view model holding
 * whatever the providers return at that moment. The mapper and reducer factories in this package
 * build a fresh object each time. Unless their providers are scoped, each view model therefore
 * gets its own mapper and reducer.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class RdcConfirmationViewModel_Factory implements Factory<RdcConfirmationViewModel> {
  public final Provider<RdcConfirmationService> serviceProvider;

  public final Provider<RdcConfirmationViewActionMapper> mapperProvider;

  public final Provider<RdcConfirmationStateReducer> reducerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public RdcConfirmationViewModel_Factory(Provider<RdcConfirmationService> serviceProvider,
      Provider<RdcConfirmationViewActionMapper> mapperProvider,
      Provider<RdcConfirmationStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RdcConfirmationViewModel get() {
    // Dependencies are resolved in the constructor's parameter order: service, mapper, reducer,
    // dispatcher.
    return newInstance(serviceProvider.get(), mapperProvider.get(), reducerProvider.get(), dispatcherProvider.get());
  }

  public static RdcConfirmationViewModel_Factory create(Provider<RdcConfirmationService> serviceProvider,
      Provider<RdcConfirmationViewActionMapper> mapperProvider,
      Provider<RdcConfirmationStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RdcConfirmationViewModel_Factory(serviceProvider, mapperProvider, reducerProvider, dispatcherProvider);
  }

  public static RdcConfirmationViewModel newInstance(RdcConfirmationService service,
      RdcConfirmationViewActionMapper mapper, RdcConfirmationStateReducer reducer,
      DispatcherProvider dispatcherProvider) {
    return new RdcConfirmationViewModel(service, mapper, reducer, dispatcherProvider);
  }
}
