/*
 * Builds ClweWelcomeViewModel instances for Dagger. Each get() asks the log-events and service
 * providers for a value and passes both to a new view model, so every call yields a fresh instance
 * and nothing is cached.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome;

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
public final class ClweWelcomeViewModel_Factory implements Factory<ClweWelcomeViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweWelcomeViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  // Providers are read only when get() runs, not when the factory is constructed, so they can be
  // wired before their values exist.
  @Override
  public ClweWelcomeViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClweWelcomeViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClweWelcomeViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Constructs the view model directly from already-resolved dependencies, bypassing the
  // providers.
  public static ClweWelcomeViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClweWelcomeViewModel(logEvents, service);
  }
}
