/*
 * Assembles RemoteCheckDepositStatusViewModel from four collaborators: the status service, the
 * view action mapper, the state reducer and a DispatcherProvider. create stores one provider for
 * each. get() fetches all four in that fixed order on every call and passes them to newInstance.
 * newInstance calls the constructor with the arguments in the same order. The mapper and reducer
 * factories in this package take no inputs, so they can act as the providers for those two
 * arguments.
 */
package com.fenratia.mobile.status.presentation.statusList;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositStatusViewModel_Factory implements Factory<RemoteCheckDepositStatusViewModel> {
  public final Provider<RemoteCheckDepositStatusService> serviceProvider;

  public final Provider<RemoteCheckDepositStatusViewActionMapper> mapperProvider;

  public final Provider<RemoteCheckDepositStatusStateReducer> reducerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public RemoteCheckDepositStatusViewModel_Factory(
      Provider<RemoteCheckDepositStatusService> serviceProvider,
      Provider<RemoteCheckDepositStatusViewActionMapper> mapperProvider,
      Provider<RemoteCheckDepositStatusStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RemoteCheckDepositStatusViewModel get() {
    // Every call reads all four providers afresh. If the mapper and reducer come through their
    // factories in this package, each view model gets its own new mapper and reducer, because
    // those factories' get() builds a new object per call.
    return newInstance(serviceProvider.get(), mapperProvider.get(), reducerProvider.get(), dispatcherProvider.get());
  }

  public static RemoteCheckDepositStatusViewModel_Factory create(
      Provider<RemoteCheckDepositStatusService> serviceProvider,
      Provider<RemoteCheckDepositStatusViewActionMapper> mapperProvider,
      Provider<RemoteCheckDepositStatusStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RemoteCheckDepositStatusViewModel_Factory(serviceProvider, mapperProvider, reducerProvider, dispatcherProvider);
  }

  public static RemoteCheckDepositStatusViewModel newInstance(
      RemoteCheckDepositStatusService service, RemoteCheckDepositStatusViewActionMapper mapper,
      RemoteCheckDepositStatusStateReducer reducer, DispatcherProvider dispatcherProvider) {
    return new RemoteCheckDepositStatusViewModel(service, mapper, reducer, dispatcherProvider);
  }
}
