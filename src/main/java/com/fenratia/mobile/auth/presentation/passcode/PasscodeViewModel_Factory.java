/*
 * Builds PasscodeViewModel instances for dependency injection. It holds providers for the log
 * events and the authentication service, and each get() resolves both and passes them to
 * newInstance. create wraps the two providers in a factory, and newInstance builds directly from
 * dependencies that are already resolved.
 */
package com.fenratia.mobile.auth.presentation.passcode;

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
public final class PasscodeViewModel_Factory implements Factory<PasscodeViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public PasscodeViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PasscodeViewModel get() {
    // Both providers are queried again on every call, and newInstance always uses new, so two
    // get() calls return two distinct view models.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static PasscodeViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new PasscodeViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static PasscodeViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new PasscodeViewModel(logEvents, service);
  }
}
