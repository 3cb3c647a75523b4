/*
 * Builds a TotpAuthViewModel for dependency injection. It holds one provider for LogEvents and one
 * for AuthenticationService. Each get() call asks both providers for a value and passes them to
 * the view model's constructor. The static create and newInstance helpers let callers build the
 * factory or the view model without going through a provider.
 */
package com.fenratia.mobile.auth.presentation.totp;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TotpAuthViewModel_Factory implements Factory<TotpAuthViewModel> {
  // Asked for a value on every get() call, not once at construction.
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public TotpAuthViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TotpAuthViewModel get() {
    // Each call builds a new TotpAuthViewModel through newInstance, so two calls never return the
    // same object.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static TotpAuthViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new TotpAuthViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Passes the arguments to the constructor unchanged, in the order LogEvents then
  // AuthenticationService.
  public static TotpAuthViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new TotpAuthViewModel(logEvents, service);
  }
}
