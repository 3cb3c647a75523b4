/*
 * Builds OTPViewModel instances from three providers. Each get() asks every provider for a value
 * and passes the three, in order, to the view model constructor through newInstance. create()
 * wraps the providers in a factory, and newInstance lets a caller pass the dependencies directly
 * without providers.
 */
package com.fenratia.mobile.auth.presentation.otp;

import com.fenratia.mobile.auth.AuthenticationComponent;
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
public final class OTPViewModel_Factory implements Factory<OTPViewModel> {
  /**
   * Providers are stored instead of values, so every get() reads them again. Whether the same
   * object comes back each time depends on the provider.
   */
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<AuthenticationComponent> componentProvider;

  public OTPViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider,
      Provider<AuthenticationComponent> componentProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public OTPViewModel get() {
    // The argument order must match the OTPViewModel constructor: log events, then service, then
    // component.
    return newInstance(logEventsProvider.get(), serviceProvider.get(), componentProvider.get());
  }

  public static OTPViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider,
      Provider<AuthenticationComponent> componentProvider) {
    return new OTPViewModel_Factory(logEventsProvider, serviceProvider, componentProvider);
  }

  public static OTPViewModel newInstance(LogEvents logEvents, AuthenticationService service,
      AuthenticationComponent component) {
    return new OTPViewModel(logEvents, service, component);
  }
}
