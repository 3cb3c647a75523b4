/*
 * Creates FCSQViewModel instances for Dagger from a LogEvents provider and an
 * AuthenticationService provider. get() takes both values and builds a view model, while the
 * static create() and newInstance() let wiring code build the factory or the view model directly.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class FCSQViewModel_Factory implements Factory<FCSQViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public FCSQViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FCSQViewModel get() {
    // Each call queries both providers and constructs a new FCSQViewModel, so two calls give two
    // separate view models.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static FCSQViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new FCSQViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Skips the providers, for callers that already have both dependencies.
  public static FCSQViewModel newInstance(LogEvents logEvents, AuthenticationService service) {
    return new FCSQViewModel(logEvents, service);
  }
}
