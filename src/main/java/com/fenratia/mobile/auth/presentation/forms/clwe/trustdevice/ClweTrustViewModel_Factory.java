/*
 * Builds ClweTrustViewModel instances for Dagger. The factory holds one provider per constructor
 * dependency, and on every get() it asks both providers for a value and passes them to a new view
 * model, so no instance is cached here.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice;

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
public final class ClweTrustViewModel_Factory implements Factory<ClweTrustViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweTrustViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  // Dependencies are resolved at call time, not at construction, so the providers can be wired
  // before their values exist.
  @Override
  public ClweTrustViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClweTrustViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClweTrustViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Lets callers construct the view model from ready values without going through any providers.
  public static ClweTrustViewModel newInstance(LogEvents logEvents, AuthenticationService service) {
    return new ClweTrustViewModel(logEvents, service);
  }
}
