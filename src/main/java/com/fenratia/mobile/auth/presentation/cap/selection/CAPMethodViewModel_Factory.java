/*
 * Creates CAPMethodViewModel instances from a LogEvents provider and an AuthenticationService
 * provider. get asks both providers on every call and passes the results to newInstance, so each
 * call builds a new view model. create is the static way to build the factory, while newInstance
 * builds a view model directly from dependencies the caller has already resolved.
 */
package com.fenratia.mobile.auth.presentation.cap.selection;

import com.fenratia.mobile.auth.LogEvents;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CAPMethodViewModel_Factory implements Factory<CAPMethodViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public CAPMethodViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CAPMethodViewModel get() {
    // logEvents is resolved before service, in the order the view model's constructor takes them.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static CAPMethodViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new CAPMethodViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static CAPMethodViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new CAPMethodViewModel(logEvents, service);
  }
}
