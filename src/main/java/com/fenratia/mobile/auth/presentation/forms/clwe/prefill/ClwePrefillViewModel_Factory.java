/*
 * Dagger factory for ClwePrefillViewModel, taking the same two dependencies as the
 * personal-information factory: LogEvents and AuthenticationService. get() resolves both providers
 * and calls newInstance, which invokes the view model's constructor, and create wraps a pair of
 * providers in a new factory.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill;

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
public final class ClwePrefillViewModel_Factory implements Factory<ClwePrefillViewModel> {
  // The providers are kept instead of resolved values, so every get() fetches the dependencies
  // again.
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClwePrefillViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ClwePrefillViewModel get() {
    // Returns a new view model on each call; the factory keeps no instance between calls.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static ClwePrefillViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClwePrefillViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // The single place where the constructor is called, shared by get() and by any code that already
  // holds both dependencies.
  public static ClwePrefillViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClwePrefillViewModel(logEvents, service);
  }
}
