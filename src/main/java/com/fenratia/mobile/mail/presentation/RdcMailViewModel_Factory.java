/*
 * Assembles an RdcMailViewModel from four dependencies: the mail service, the view action mapper,
 * the state reducer and a dispatcher provider. The constructor and create store one provider per
 * dependency. get pulls a value from each provider and hands them to newInstance in constructor
 * order. newInstance is the one place here that calls the view-model constructor. A change to that
 * constructor's parameters must therefore be mirrored in the fields, create, get and newInstance.
 */
package com.fenratia.mobile.mail.presentation;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.mail.domain.RdcMailService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcMailViewModel_Factory implements Factory<RdcMailViewModel> {
  public final Provider<RdcMailService> serviceProvider;

  public final Provider<RdcMailViewActionMapper> mapperProvider;

  public final Provider<RdcMailStateReducer> reducerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public RdcMailViewModel_Factory(Provider<RdcMailService> serviceProvider,
      Provider<RdcMailViewActionMapper> mapperProvider, Provider<RdcMailStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Every call yields a new view model and fetches each dependency anew. Any scoping belongs to
   * the providers, not to this class.
   */
  @Override
  public RdcMailViewModel get() {
    return newInstance(serviceProvider.get(), mapperProvider.get(), reducerProvider.get(), dispatcherProvider.get());
  }

  public static RdcMailViewModel_Factory create(Provider<RdcMailService> serviceProvider,
      Provider<RdcMailViewActionMapper> mapperProvider, Provider<RdcMailStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RdcMailViewModel_Factory(serviceProvider, mapperProvider, reducerProvider, dispatcherProvider);
  }

  public static RdcMailViewModel newInstance(RdcMailService service, RdcMailViewActionMapper mapper,
      RdcMailStateReducer reducer, DispatcherProvider dispatcherProvider) {
    return new RdcMailViewModel(service, mapper, reducer, dispatcherProvider);
  }
}
