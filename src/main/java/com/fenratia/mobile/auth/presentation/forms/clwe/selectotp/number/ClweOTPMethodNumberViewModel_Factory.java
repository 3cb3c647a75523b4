/*
 * Creates ClweOTPMethodNumberViewModel instances for Dagger. get() asks both stored providers for
 * a LogEvents and an AuthenticationService on every call and passes them to the view model
 * constructor through newInstance, so each call yields a new view model. Whether those
 * dependencies are shared between view models depends on the providers given to create.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number;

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
public final class ClweOTPMethodNumberViewModel_Factory implements Factory<ClweOTPMethodNumberViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweOTPMethodNumberViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClweOTPMethodNumberViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClweOTPMethodNumberViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new ClweOTPMethodNumberViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Builds the view model directly from dependencies the caller already holds, bypassing the
  // providers.
  public static ClweOTPMethodNumberViewModel newInstance(LogEvents logEvents,
      AuthenticationService services) {
    return new ClweOTPMethodNumberViewModel(logEvents, services);
  }
}
