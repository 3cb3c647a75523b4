/*
 * Builds ClweDualExperienceViewModel instances for dependency injection from providers of
 * LogEvents and AuthenticationService.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience;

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
public final class ClweDualExperienceViewModel_Factory implements Factory<ClweDualExperienceViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ClweDualExperienceViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  // Asks both providers for a value on every call and builds a new view model each time; any reuse
  // depends on what the providers return.
  @Override
  public ClweDualExperienceViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  // Only stores the providers; nothing is fetched from them until get() is called.
  public static ClweDualExperienceViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new ClweDualExperienceViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Constructs the view model directly from ready values, for callers that already hold the
  // dependencies rather than providers.
  public static ClweDualExperienceViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new ClweDualExperienceViewModel(logEvents, service);
  }
}
