/*
 * Supplies ApprovalTransactionViewModel instances for dependency injection, using a LogEvents and
 * an AuthenticationService taken from two providers held since construction. get() reads both
 * providers on each call and passes the values to newInstance, so every call builds a new view
 * model. create() wires the providers, and newInstance() builds one directly from values the
 * caller already has.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApprovalTransactionViewModel_Factory implements Factory<ApprovalTransactionViewModel> {
  private final Provider<LogEvents> loggerProvider;

  private final Provider<AuthenticationService> serviceProvider;

  public ApprovalTransactionViewModel_Factory(Provider<LogEvents> loggerProvider,
      Provider<AuthenticationService> serviceProvider) {
    this.loggerProvider = loggerProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ApprovalTransactionViewModel get() {
    // The providers are read here rather than in the constructor, so each view model gets whatever
    // the providers return at creation time.
    return newInstance(loggerProvider.get(), serviceProvider.get());
  }

  public static ApprovalTransactionViewModel_Factory create(
      Provider<LogEvents> loggerProvider, Provider<AuthenticationService> serviceProvider) {
    return new ApprovalTransactionViewModel_Factory(loggerProvider, serviceProvider);
  }

  // This method builds the view model directly from ready values and bypasses the providers. Tests
  // or other factories can use it without wiring providers.
  public static ApprovalTransactionViewModel newInstance(LogEvents logger,
      AuthenticationService service) {
    return new ApprovalTransactionViewModel(logger, service);
  }
}
