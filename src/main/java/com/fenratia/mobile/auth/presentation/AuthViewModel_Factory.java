/*
 * Builds AuthViewModel instances from a LogEvents provider and an AuthenticationService provider.
 * get() asks the logger provider first, then the service provider, and passes both to newInstance,
 * so every get() call makes a new view model. DaggerAuthComponent creates this factory through
 * create and registers it under AuthViewModel.class.
 */
package com.fenratia.mobile.auth.presentation;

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
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<LogEvents> loggerProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public AuthViewModel_Factory(Provider<LogEvents> loggerProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthViewModel get() {
    return newInstance(loggerProvider.get(), serviceProvider.get());
  }

  public static AuthViewModel_Factory create(Provider<LogEvents> loggerProvider,
      Provider<AuthenticationService> serviceProvider) {
    return new AuthViewModel_Factory(loggerProvider, serviceProvider);
  }

  /**
   * Constructor arguments go in logger, service order; callers with both objects in hand can use
   * this directly.
   */
  public static AuthViewModel newInstance(LogEvents logger, AuthenticationService service) {
    return new AuthViewModel(logger, service);
  }
}
