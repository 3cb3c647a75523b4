/*
 * Builds SecurityQuestionViewModel instances for Dagger. get resolves a LogEvents and an
 * AuthenticationService from the stored providers and passes them, in that order, through
 * newInstance to the constructor. create wraps the given providers in a new factory, and
 * newInstance lets a caller that already holds both dependencies build the ViewModel directly.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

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
public final class SecurityQuestionViewModel_Factory implements Factory<SecurityQuestionViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public SecurityQuestionViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SecurityQuestionViewModel get() {
    // Each get asks both providers again, so whether instances are shared comes from the
    // providers' scope, not from this factory.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static SecurityQuestionViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new SecurityQuestionViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // The parameter order must match SecurityQuestionViewModel's constructor, logEvents first and
  // then service.
  public static SecurityQuestionViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new SecurityQuestionViewModel(logEvents, service);
  }
}
