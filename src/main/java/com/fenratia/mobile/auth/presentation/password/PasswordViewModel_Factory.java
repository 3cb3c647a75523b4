/*
 * Supplies PasswordViewModel objects to the dependency-injection graph. create() only stores the
 * two providers. Each get() call pulls a LogEvents and an AuthenticationService from them at that
 * moment and passes them to newInstance. Nothing is resolved or cached here, so every get() builds
 * a separate view model.
 */
package com.fenratia.mobile.auth.presentation.password;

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
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public PasswordViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PasswordViewModel get() {
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new PasswordViewModel_Factory(logEventsProvider, serviceProvider);
  }

  /**
   * Calls the constructor directly with values that are already resolved, so a view model can be
   * built without going through any provider.
   */
  public static PasswordViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new PasswordViewModel(logEvents, service);
  }
}
