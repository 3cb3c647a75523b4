/*
 * Builds ApprovalLoadingViewModel instances for Dagger from a LogEvents provider and an
 * AuthenticationService provider. Every get reads both providers and passes the values through
 * newInstance to the constructor. Whether successive view models share dependencies is decided by
 * the providers, not by this class.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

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
public final class ApprovalLoadingViewModel_Factory implements Factory<ApprovalLoadingViewModel> {
  /**
   * Read on each get rather than cached.
   */
  private final Provider<LogEvents> loggerProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ApprovalLoadingViewModel_Factory(Provider<LogEvents> loggerProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApprovalLoadingViewModel get() {
    // Dependencies are requested logger first, then service, in the constructor's parameter order.
    return newInstance(loggerProvider.get(), serviceProvider.get());
  }

  public static ApprovalLoadingViewModel_Factory create(
      Provider<LogEvents> loggerProvider, Provider<AuthenticationService> serviceProvider) {
    return new ApprovalLoadingViewModel_Factory(loggerProvider, serviceProvider);
  }

  /**
   * Creates a view model straight from supplied dependencies, without touching any provider.
   */
  public static ApprovalLoadingViewModel newInstance(LogEvents logger,
      AuthenticationService service) {
    return new ApprovalLoadingViewModel(logger, service);
  }
}
