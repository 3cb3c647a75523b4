/*
 * Supplies PasswordForgotViewModel objects to the injection graph. create() stores three
 * providers. Each get() resolves a LogEvents, an AuthenticationService and an
 * AuthenticationComponent at that moment and passes them to newInstance. Nothing is cached, so
 * each get() yields a separate view model built from whatever the providers return at that time.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot;

import com.fenratia.mobile.auth.AuthenticationComponent;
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
public final class PasswordForgotViewModel_Factory implements Factory<PasswordForgotViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  private final Provider<AuthenticationComponent> componentProvider;

  public PasswordForgotViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider,
      Provider<AuthenticationComponent> componentProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public PasswordForgotViewModel get() {
    // The three values are resolved in constructor order. In DaggerPasswordForgotComponent, each
    // of these providers asks the root component afresh and throws if it returns null.
    return newInstance(logEventsProvider.get(), serviceProvider.get(), componentProvider.get());
  }

  public static PasswordForgotViewModel_Factory create(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider,
      Provider<AuthenticationComponent> componentProvider) {
    return new PasswordForgotViewModel_Factory(logEventsProvider, serviceProvider, componentProvider);
  }

  public static PasswordForgotViewModel newInstance(LogEvents logEvents,
      AuthenticationService service, AuthenticationComponent component) {
    return new PasswordForgotViewModel(logEvents, service, component);
  }
}
