/*
 * Builds OTPMethodViewModel instances for Dagger from two providers. get() pulls a LogEvents and
 * an AuthenticationService from the providers each time and passes them to newInstance, so nothing
 * is cached here. create is the static entry DaggerOTPMethodComponent uses, and newInstance builds
 * a view model directly from values already in hand.
 */
package com.fenratia.mobile.auth.presentation.otp.selection;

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
public final class OTPMethodViewModel_Factory implements Factory<OTPMethodViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public OTPMethodViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OTPMethodViewModel get() {
    // The providers are read in argument order, events before service, every time get() is called.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static OTPMethodViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new OTPMethodViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static OTPMethodViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new OTPMethodViewModel(logEvents, service);
  }
}
