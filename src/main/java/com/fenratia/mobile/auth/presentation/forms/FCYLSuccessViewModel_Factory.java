/*
 * Lets the dependency-injection graph build FCYLSuccessViewModel. The factory holds one Provider
 * for each constructor dependency. Each get() asks both providers for a value and hands the values
 * to newInstance, which calls the constructor. create wraps a pair of providers in a new factory,
 * while newInstance skips the providers for callers that already hold the dependencies.
 */
package com.fenratia.mobile.auth.presentation.forms;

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
public final class FCYLSuccessViewModel_Factory implements Factory<FCYLSuccessViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public FCYLSuccessViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FCYLSuccessViewModel get() {
    // Every call builds a new view model. The providers are queried logEvents first, then service,
    // matching the constructor's parameter order.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static FCYLSuccessViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new FCYLSuccessViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static FCYLSuccessViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new FCYLSuccessViewModel(logEvents, service);
  }
}
