/*
 * Creates OTPMaximumAttemptsViewModel instances from a log events provider and an authentication
 * service provider. get() reads both providers and passes the values to newInstance, which calls
 * the constructor. create() wraps the providers in a factory.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts;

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
public final class OTPMaximumAttemptsViewModel_Factory implements Factory<OTPMaximumAttemptsViewModel> {
  /**
   * Providers are kept instead of values, so each get() reads both providers again.
   */
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public OTPMaximumAttemptsViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OTPMaximumAttemptsViewModel get() {
    // The order must match the view model constructor: log events first, then the service.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static OTPMaximumAttemptsViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new OTPMaximumAttemptsViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static OTPMaximumAttemptsViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new OTPMaximumAttemptsViewModel(logEvents, service);
  }
}
