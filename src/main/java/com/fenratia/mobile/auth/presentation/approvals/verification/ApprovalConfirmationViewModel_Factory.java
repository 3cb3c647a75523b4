/*
 * Builds ApprovalConfirmationViewModel instances for Dagger from two injected providers, one for
 * LogEvents and one for AuthenticationService. Each call to get pulls a value from both providers
 * and hands them to the constructor through newInstance, so whether the dependencies are shared
 * depends on the providers' own scoping.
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
public final class ApprovalConfirmationViewModel_Factory implements Factory<ApprovalConfirmationViewModel> {
  /**
   * Queried on every get, not once at construction.
   */
  private final Provider<LogEvents> loggerProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ApprovalConfirmationViewModel_Factory(Provider<LogEvents> loggerProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApprovalConfirmationViewModel get() {
    // The logger is fetched before the service, matching the constructor's parameter order.
    return newInstance(loggerProvider.get(), serviceProvider.get());
  }

  public static ApprovalConfirmationViewModel_Factory create(
      Provider<LogEvents> loggerProvider, Provider<AuthenticationService> serviceProvider) {
    return new ApprovalConfirmationViewModel_Factory(loggerProvider, serviceProvider);
  }

  /**
   * Constructs directly from ready dependencies, bypassing the providers.
   */
  public static ApprovalConfirmationViewModel newInstance(LogEvents logger,
      AuthenticationService service) {
    return new ApprovalConfirmationViewModel(logger, service);
  }
}
