/*
 * Builds RdcTermsAndConditionsViewModel objects from four Dagger providers: a terms-and-conditions
 * service, a view-action mapper, a state reducer and a dispatcher provider. The factory keeps the
 * providers it was constructed with. Each get call asks every provider for one value and passes
 * the four results to newInstance, which calls the view model's constructor. Callers that already
 * hold the four objects can call newInstance directly and skip the providers.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.termsandconditions;

import com.fenratia.mobile.commoninterface.DispatcherProvider;
import com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions.RdcTermsAndConditionsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RdcTermsAndConditionsViewModel_Factory implements Factory<RdcTermsAndConditionsViewModel> {
  public final Provider<RdcTermsAndConditionsService> serviceProvider;

  public final Provider<RdcTermsAndConditionsViewActionMapper> mapperProvider;

  public final Provider<RdcTermsAndConditionsStateReducer> reducerProvider;

  public final Provider<DispatcherProvider> dispatcherProvider;

  public RdcTermsAndConditionsViewModel_Factory(
      Provider<RdcTermsAndConditionsService> serviceProvider,
      Provider<RdcTermsAndConditionsViewActionMapper> mapperProvider,
      Provider<RdcTermsAndConditionsStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
    this.reducerProvider = reducerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * The providers are asked in parameter order: service, mapper, reducer, then dispatcher
   * provider. Each provider's binding decides whether it returns a new object or a shared one.
   */
  @Override
  public RdcTermsAndConditionsViewModel get() {
    return newInstance(serviceProvider.get(), mapperProvider.get(), reducerProvider.get(), dispatcherProvider.get());
  }

  /**
   * Unlike the mapper factory, create here returns a new factory on every call, wrapping the
   * providers it is given.
   */
  public static RdcTermsAndConditionsViewModel_Factory create(
      Provider<RdcTermsAndConditionsService> serviceProvider,
      Provider<RdcTermsAndConditionsViewActionMapper> mapperProvider,
      Provider<RdcTermsAndConditionsStateReducer> reducerProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new RdcTermsAndConditionsViewModel_Factory(serviceProvider, mapperProvider, reducerProvider, dispatcherProvider);
  }

  /**
   * The argument order must match the view model constructor: service, mapper, reducer, dispatcher
   * provider.
   */
  public static RdcTermsAndConditionsViewModel newInstance(
      RdcTermsAndConditionsService service, RdcTermsAndConditionsViewActionMapper mapper,
      RdcTermsAndConditionsStateReducer reducer, DispatcherProvider dispatcherProvider) {
    return new RdcTermsAndConditionsViewModel(service, mapper, reducer, dispatcherProvider);
  }
}
