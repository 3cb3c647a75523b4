/*
 * Creates ClweInitialViewModel instances from a LogEvents provider and an AuthenticationService
 * provider. get asks both providers each time it is called, so every call builds a new view model
 * from whatever they supply. create wraps the providers, and newInstance builds a view model from
 * values already in hand.
 */
package com.fenratia.mobile.auth.presentation.clweinitial;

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
public final class ClweInitialViewModel_Factory implements Factory<ClweInitialViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweInitialViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClweInitialViewModel get() {
    // The two get calls run in order, events first and then service, before the constructor runs.
    // No instance is cached.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  /**
   * This only stores the providers; neither is asked for a value until get runs.
   */
  public static ClweInitialViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClweInitialViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static ClweInitialViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClweInitialViewModel(logEvents, service);
  }
}
