/*
 * Builds ClweCreateCredentialViewModel instances for dependency injection. get() pulls a LogEvents
 * and an AuthenticationService from its two providers on each call and passes them to the
 * constructor through newInstance. create() is the static entry the component uses to wire in the
 * providers.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential;

import com.fenratia.mobile.auth.LogEvents;
import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ClweCreateCredentialViewModel_Factory implements Factory<ClweCreateCredentialViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweCreateCredentialViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClweCreateCredentialViewModel get() {
    // Queries both providers on every call, so each get() yields a new view model built from
    // whatever those providers return at that time.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClweCreateCredentialViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new ClweCreateCredentialViewModel_Factory(logEventsProvider, serviceProvider);
  }

  /**
   * A static construction path that needs no providers, for when both dependencies are already in
   * hand.
   */
  public static ClweCreateCredentialViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClweCreateCredentialViewModel(logEvents, service);
  }
}
