/*
 * Creates ClweOTPMethodViewModel from a LogEvents provider and an AuthenticationService provider.
 * create stores the two providers, get asks each provider for a value on every call, and
 * newInstance passes those values to the view model's constructor.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClweOTPMethodViewModel_Factory implements Factory<ClweOTPMethodViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweOTPMethodViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClweOTPMethodViewModel get() {
    // Each call asks both providers again, so whether two view models share a LogEvents or service
    // depends wholly on the providers passed to create.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClweOTPMethodViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClweOTPMethodViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static ClweOTPMethodViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClweOTPMethodViewModel(logEvents, service);
  }
}
