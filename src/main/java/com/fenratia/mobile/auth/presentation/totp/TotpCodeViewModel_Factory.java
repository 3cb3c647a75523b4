/*
 * Builds a TotpCodeViewModel for dependency injection. It holds a LogEvents provider and an
 * AuthenticationService provider. Each get() asks both providers for a value and passes them to
 * the view model's constructor. The static create and newInstance helpers build the factory or the
 * view model directly.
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
public final class TotpCodeViewModel_Factory implements Factory<TotpCodeViewModel> {
  // Asked for a value on every get() call, not once at construction.
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public TotpCodeViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TotpCodeViewModel get() {
    // Every call goes through newInstance and so returns a new TotpCodeViewModel.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static TotpCodeViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new TotpCodeViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static TotpCodeViewModel newInstance(LogEvents logEvents, AuthenticationService service) {
    // Passes the arguments to the constructor unchanged, LogEvents first.
    return new TotpCodeViewModel(logEvents, service);
  }
}
