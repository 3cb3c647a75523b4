/*
 * Supplies FCYLViewModel instances to the injection graph. The providers given to the constructor,
 * or to create, are kept in final fields. On each get() the factory pulls a LogEvents and an
 * AuthenticationService from them and passes both to newInstance, the single place that calls the
 * view model's constructor.
 */
package com.fenratia.mobile.auth.presentation.forms;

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
public final class FCYLViewModel_Factory implements Factory<FCYLViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public FCYLViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FCYLViewModel get() {
    // No instance is cached, so two calls give two distinct view models, each built from whatever
    // the providers return at that moment.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static FCYLViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new FCYLViewModel_Factory(logEventsProvider, serviceProvider);
  }

  public static FCYLViewModel newInstance(LogEvents logEvents, AuthenticationService service) {
    return new FCYLViewModel(logEvents, service);
  }
}
