/*
 * Creates PrivacyViewModel objects for dependency injection from a LogEvents provider and an
 * AuthenticationService provider. DaggerPrivacyComponent builds it through create() and uses it as
 * the map entry for PrivacyViewModel.
 */
package com.fenratia.mobile.auth.presentation.privacy;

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
public final class PrivacyViewModel_Factory implements Factory<PrivacyViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public PrivacyViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Asks both providers for a value on every call and builds a new PrivacyViewModel, so the
   * view-model factory gets a fresh instance each time it asks.
   */
  @Override
  public PrivacyViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static PrivacyViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new PrivacyViewModel_Factory(logEventsProvider, serviceProvider);
  }

  /**
   * Builds the view model from values already at hand, bypassing the providers.
   */
  public static PrivacyViewModel newInstance(LogEvents logEvents, AuthenticationService service) {
    return new PrivacyViewModel(logEvents, service);
  }
}
