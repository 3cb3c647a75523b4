/*
 * Builds AcceptTermsAndConditionsActionProcessor instances for Dagger by taking a
 * RemoteCheckDepositRepository and a Cache2 from their providers and passing both to the
 * processor's constructor. The factory keeps the providers, not their values. Each get call
 * therefore asks both providers again, and whether processors share a repository or cache depends
 * on how those providers are scoped.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.termsandconditions;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AcceptTermsAndConditionsActionProcessor_Factory implements Factory<AcceptTermsAndConditionsActionProcessor> {
  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public final Provider<Cache2> cacheProvider;

  public AcceptTermsAndConditionsActionProcessor_Factory(
      Provider<RemoteCheckDepositRepository> repositoryProvider, Provider<Cache2> cacheProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AcceptTermsAndConditionsActionProcessor get() {
    // The repository is resolved before the cache, in the constructor's parameter order, and a new
    // processor is built on every call with nothing cached here.
    return newInstance(repositoryProvider.get(), cacheProvider.get());
  }

  public static AcceptTermsAndConditionsActionProcessor_Factory create(
      Provider<RemoteCheckDepositRepository> repositoryProvider, Provider<Cache2> cacheProvider) {
    return new AcceptTermsAndConditionsActionProcessor_Factory(repositoryProvider, cacheProvider);
  }

  public static AcceptTermsAndConditionsActionProcessor newInstance(
      RemoteCheckDepositRepository repository, Cache2 cache) {
    return new AcceptTermsAndConditionsActionProcessor(repository, cache);
  }
}
