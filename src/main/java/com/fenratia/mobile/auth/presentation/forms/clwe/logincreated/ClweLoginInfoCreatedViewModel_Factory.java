/*
 * Builds ClweLoginInfoCreatedViewModel from a LogEvents provider and an AuthenticationService
 * provider. get() asks both providers each time it is called and constructs a new view model.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.logincreated;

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
public final class ClweLoginInfoCreatedViewModel_Factory implements Factory<ClweLoginInfoCreatedViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweLoginInfoCreatedViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClweLoginInfoCreatedViewModel get() {
    // Each call resolves both dependencies again and returns a new instance; nothing is cached
    // here.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClweLoginInfoCreatedViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClweLoginInfoCreatedViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Lets callers that already hold both dependencies build the view model without providers.
  public static ClweLoginInfoCreatedViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClweLoginInfoCreatedViewModel(logEvents, service);
  }
}
