/*
 * Creates FetchRemoteCheckDepositStatusActionProcessor objects for Dagger from providers of the
 * status repository, a Cache2 and the status model builder. Unlike the other two processor
 * factories here, it takes a cache in place of a scheduler. Each get call resolves all three
 * providers and passes them to newInstance in repository, cache, builder order.
 * RemoteCheckDepositStatusServiceImpl_Factory takes a provider of this processor.
 */
package com.fenratia.mobile.status.domain;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FetchRemoteCheckDepositStatusActionProcessor_Factory implements Factory<FetchRemoteCheckDepositStatusActionProcessor> {
  public final Provider<RemoteCheckDepositStatusRepository> repositoryProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositStatusModelBuilder> builderProvider;

  public FetchRemoteCheckDepositStatusActionProcessor_Factory(
      Provider<RemoteCheckDepositStatusRepository> repositoryProvider,
      Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositStatusModelBuilder> builderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FetchRemoteCheckDepositStatusActionProcessor get() {
    // The cache is fetched from its provider on every call, so this factory does not decide
    // whether processors share one Cache2.
    return newInstance(repositoryProvider.get(), cacheProvider.get(), builderProvider.get());
  }

  public static FetchRemoteCheckDepositStatusActionProcessor_Factory create(
      Provider<RemoteCheckDepositStatusRepository> repositoryProvider,
      Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositStatusModelBuilder> builderProvider) {
    return new FetchRemoteCheckDepositStatusActionProcessor_Factory(repositoryProvider, cacheProvider, builderProvider);
  }

  /**
   * The argument order is repository, cache, builder, matching the processor constructor.
   */
  public static FetchRemoteCheckDepositStatusActionProcessor newInstance(
      RemoteCheckDepositStatusRepository repository, Cache2 cache,
      RemoteCheckDepositStatusModelBuilder builder) {
    return new FetchRemoteCheckDepositStatusActionProcessor(repository, cache, builder);
  }
}
