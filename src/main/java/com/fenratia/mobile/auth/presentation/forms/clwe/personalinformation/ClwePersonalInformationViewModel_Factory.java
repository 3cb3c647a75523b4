/*
 * Dagger factory that builds a ClwePersonalInformationViewModel from two providers, one for
 * LogEvents and one for AuthenticationService. get() asks both providers for a value and passes
 * the results to newInstance, which calls the view model's constructor directly. create is the
 * static entry point that the component in this package uses to wrap its providers.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation;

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
public final class ClwePersonalInformationViewModel_Factory implements Factory<ClwePersonalInformationViewModel> {
  // The providers are stored, not their values, so each dependency is looked up again on every
  // get().
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClwePersonalInformationViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClwePersonalInformationViewModel get() {
    // Each call builds a new view model. Nothing is cached here, so any reuse has to happen in
    // whatever holds the view models.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClwePersonalInformationViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new ClwePersonalInformationViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Builds the view model straight from values that are already resolved; both get() and any
  // caller that has the dependencies in hand go through this single constructor call.
  public static ClwePersonalInformationViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClwePersonalInformationViewModel(logEvents, service);
  }
}
