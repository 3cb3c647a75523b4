/*
 * Builds FCYPViewModel instances for Dagger from two providers. get resolves a LogEvents and an
 * AuthenticationService and passes them, in that order, through newInstance to the constructor.
 * create wraps providers a caller already holds, and newInstance serves callers that already have
 * both dependencies.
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
public final class FCYPViewModel_Factory implements Factory<FCYPViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public FCYPViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FCYPViewModel get() {
    // Both providers are asked again on every get, so whether ViewModels share these dependencies
    // depends on the providers' scope, not on this class.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static FCYPViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new FCYPViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // The argument order must match FCYPViewModel's constructor, logEvents first and then service.
  public static FCYPViewModel newInstance(LogEvents logEvents, AuthenticationService service) {
    return new FCYPViewModel(logEvents, service);
  }
}
