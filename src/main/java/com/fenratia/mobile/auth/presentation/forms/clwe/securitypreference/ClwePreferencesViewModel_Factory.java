/*
 * Builds ClwePreferencesViewModel objects from a logging events provider and an authentication
 * service provider. get resolves both providers on each call and passes the results to
 * newInstance. Each ViewModel therefore receives whatever the providers return at that moment, and
 * newInstance can also be called directly with ready values.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference;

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
public final class ClwePreferencesViewModel_Factory implements Factory<ClwePreferencesViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClwePreferencesViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  // No caching happens here: each call constructs a new ViewModel.
  @Override
  public ClwePreferencesViewModel get() {
    // Events are resolved before the service, matching the constructor's argument order.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClwePreferencesViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClwePreferencesViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static ClwePreferencesViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClwePreferencesViewModel(logEvents, service);
  }
}
