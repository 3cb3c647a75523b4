/*
 * Creates SelectAuthenticatorViewModel instances from two providers, one for LogEvents and one for
 * AuthenticationService. create stores the providers without calling them. Each get then pulls a
 * value from both and passes them to newInstance, which calls the constructor.
 */
package com.fenratia.mobile.auth.presentation.selection;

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
public final class SelectAuthenticatorViewModel_Factory implements Factory<SelectAuthenticatorViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public SelectAuthenticatorViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SelectAuthenticatorViewModel get() {
    // Nothing is cached: every get builds a new view model and asks both providers again,
    // logEvents first and then service.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static SelectAuthenticatorViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new SelectAuthenticatorViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static SelectAuthenticatorViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new SelectAuthenticatorViewModel(logEvents, service);
  }
}
