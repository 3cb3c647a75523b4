/*
 * Creates TokenViewModel objects for dependency injection from two providers, one for LogEvents
 * and one for AuthenticationService, which are held in fields and asked for values only when a
 * view model is requested.
 */
package com.fenratia.mobile.auth.presentation.placeholders;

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
public final class TokenViewModel_Factory implements Factory<TokenViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public TokenViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Asks each provider for a value on every call and builds a new TokenViewModel, so each call
   * returns a separate view model even if the providers hand back shared dependencies.
   */
  @Override
  public TokenViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static TokenViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new TokenViewModel_Factory(logEventsProvider, serviceProvider);
  }

  /**
   * Builds the view model straight from values already at hand, with no providers involved.
   */
  public static TokenViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new TokenViewModel(logEvents, service);
  }
}
