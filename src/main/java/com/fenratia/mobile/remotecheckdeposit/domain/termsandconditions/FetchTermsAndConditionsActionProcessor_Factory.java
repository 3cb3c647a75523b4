/*
 * Builds FetchTermsAndConditionsActionProcessor instances for Dagger from one
 * RemoteCheckDepositRepository provider, which is read again on every get call.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class FetchTermsAndConditionsActionProcessor_Factory implements Factory<FetchTermsAndConditionsActionProcessor> {
  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public FetchTermsAndConditionsActionProcessor_Factory(
      Provider<RemoteCheckDepositRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchTermsAndConditionsActionProcessor get() {
    // Each call constructs a fresh processor. Its repository is whatever the provider returns at
    // that moment, so whether processors share one depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static FetchTermsAndConditionsActionProcessor_Factory create(
      Provider<RemoteCheckDepositRepository> repositoryProvider) {
    // create only wraps the constructor and stores the provider without calling it, so no
    // repository is resolved until get runs.
    return new FetchTermsAndConditionsActionProcessor_Factory(repositoryProvider);
  }

  public static FetchTermsAndConditionsActionProcessor newInstance(
      RemoteCheckDepositRepository repository) {
    return new FetchTermsAndConditionsActionProcessor(repository);
  }
}
