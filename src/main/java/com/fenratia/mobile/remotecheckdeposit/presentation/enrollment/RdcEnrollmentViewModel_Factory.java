/*
 * Builds RdcEnrollmentViewModel from four providers: the enrollment service, the view action
 * mapper, the state reducer and a DispatcherProvider. get() takes one value from each provider and
 * passes them to newInstance, which calls the view model's constructor. newInstance can also be
 * called directly with values already in hand, with no providers involved.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.enrollment;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.remotecheckdeposit.domain.enrollment.RdcEnrollmentService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcEnrollmentViewModel_Factory implements Factory<RdcEnrollmentViewModel> {
  public final Provider<RdcEnrollmentService> serviceProvider;

  public final Provider<RdcEnrollmentViewActionMapper> mapperProvider;

  public final Provider<RdcEnrollmentStateReducer> reducerProvider;

  /**
   * Holds a Provider of DispatcherProvider, so get() returns the DispatcherProvider object itself,
   * not a dispatcher.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public RdcEnrollmentViewModel_Factory(Provider<RdcEnrollmentService> serviceProvider,
      Provider<RdcEnrollmentViewActionMapper> mapperProvider,
      Provider<RdcEnrollmentStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RdcEnrollmentViewModel get() {
    // The four arguments have distinct types, so putting them in the wrong order would not
    // compile; providers are called left to right, service first.
    return newInstance(serviceProvider.get(), mapperProvider.get(), reducerProvider.get(), dispatcherProvider.get());
  }

  public static RdcEnrollmentViewModel_Factory create(Provider<RdcEnrollmentService> serviceProvider,
      Provider<RdcEnrollmentViewActionMapper> mapperProvider,
      Provider<RdcEnrollmentStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    // Only wraps the constructor, so the two ways of making this factory behave the same.
    return new RdcEnrollmentViewModel_Factory(serviceProvider, mapperProvider, reducerProvider, dispatcherProvider);
  }

  public static RdcEnrollmentViewModel newInstance(RdcEnrollmentService service,
      RdcEnrollmentViewActionMapper mapper, RdcEnrollmentStateReducer reducer,
      DispatcherProvider dispatcherProvider) {
    return new RdcEnrollmentViewModel(service, mapper, reducer, dispatcherProvider);
  }
}
