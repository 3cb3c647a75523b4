/*
 * Builds the enrollment view model named by this factory's type parameter for the injection graph.
 * The factory stores a LogEvents provider and an AuthenticationService provider. get() resolves
 * one value from each and passes them to newInstance. The static create and newInstance let
 * callers build either the factory from providers or the view model directly from ready
 * dependencies.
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
public final class SymantecEnrollmentViewModel_Factory implements Factory<SymantecEnrollmentViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public SymantecEnrollmentViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SymantecEnrollmentViewModel get() {
    // A fresh view model is created on every call. Dependencies are resolved in constructor order,
    // logEvents before service.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static SymantecEnrollmentViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new SymantecEnrollmentViewModel_Factory(logEventsProvider, serviceProvider);
  }

  /**
   * Bypasses the providers entirely and builds the view model from dependencies the caller already
   * holds.
   */
  public static SymantecEnrollmentViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new SymantecEnrollmentViewModel(logEvents, service);
  }
}
