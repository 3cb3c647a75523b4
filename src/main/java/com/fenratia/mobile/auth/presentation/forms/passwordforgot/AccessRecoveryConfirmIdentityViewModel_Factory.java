/*
 * Supplies AccessRecoveryConfirmIdentityViewModel instances to the dependency graph. create stores
 * the two providers, and each get reads a LogEvents and an AuthenticationService from them and
 * passes both to newInstance, which calls the view model's constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRecoveryConfirmIdentityViewModel_Factory implements Factory<AccessRecoveryConfirmIdentityViewModel> {
  private final Provider<LogEvents> logEventsProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public AccessRecoveryConfirmIdentityViewModel_Factory(Provider<LogEvents> logEventsProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.logEventsProvider = logEventsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AccessRecoveryConfirmIdentityViewModel get() {
    // Reads logEvents before service and builds a new view model on every call; nothing is cached
    // here.
    return newInstance(logEventsProvider.get(), serviceProvider.get());
  }

  public static AccessRecoveryConfirmIdentityViewModel_Factory create(
      Provider<LogEvents> logEventsProvider, Provider<AuthenticationService> serviceProvider) {
    return new AccessRecoveryConfirmIdentityViewModel_Factory(logEventsProvider, serviceProvider);
  }

  // Usable without providers, taking already obtained dependencies directly.
  public static AccessRecoveryConfirmIdentityViewModel newInstance(LogEvents logEvents,
      AuthenticationService service) {
    return new AccessRecoveryConfirmIdentityViewModel(logEvents, service);
  }
}
