/*
 * Creates AuthenticationApprovalViewModel instances for Dagger. Each get() asks the stored
 * provider for an AuthenticationService and passes it to newInstance, which calls the view model's
 * constructor. create() wraps a provider in a new factory.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication;

import com.fenratia.mobile.auth.domain.services.AuthenticationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticationApprovalViewModel_Factory implements Factory<AuthenticationApprovalViewModel> {
  private final Provider<AuthenticationService> serviceProvider;

  public AuthenticationApprovalViewModel_Factory(Provider<AuthenticationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AuthenticationApprovalViewModel get() {
    // Does no caching, so every call fetches the service again and returns a new view model.
    return newInstance(serviceProvider.get());
  }

  public static AuthenticationApprovalViewModel_Factory create(
      Provider<AuthenticationService> serviceProvider) {
    return new AuthenticationApprovalViewModel_Factory(serviceProvider);
  }

  public static AuthenticationApprovalViewModel newInstance(AuthenticationService service) {
    return new AuthenticationApprovalViewModel(service);
  }
}
