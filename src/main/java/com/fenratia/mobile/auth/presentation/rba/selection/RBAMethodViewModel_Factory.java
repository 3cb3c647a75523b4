/*
 * Creates RBAMethodViewModel instances for Dagger from two providers, one for LogEvents and one
 * for AuthenticationService. get() resolves both providers on every call and passes the results to
 * newInstance, so each call yields a new view model. create() only stores the providers and
 * fetches nothing.
 */
package com.fenratia.mobile.auth.presentation.rba.selection;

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
public final class RBAMethodViewModel_Factory implements Factory<RBAMethodViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public RBAMethodViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RBAMethodViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static RBAMethodViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new RBAMethodViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Builds the view model directly from ready values, without the providers. get() routes through
  // this method after resolving them.
  public static RBAMethodViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new RBAMethodViewModel(logEvents, service);
  }
}
