/*
 * Provides FetchStepOneDataActionProcessor objects to dependency injection, combining five
 * dependencies: Scheduler, Cache2, RemoteCheckDepositRepository, RemoteCheckDepositModelBuilder
 * and RemoteCheckDepositConfiguration. The factory holds one provider per dependency; get() asks
 * each provider in declaration order and forwards the results to newInstance, which constructs a
 * new processor on every call. create() and the public constructor do the same thing, storing
 * providers without resolving them.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FetchStepOneDataActionProcessor_Factory implements Factory<FetchStepOneDataActionProcessor> {
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public final Provider<RemoteCheckDepositModelBuilder> builderProvider;

  /**
   * Like the other four providers, consulted only inside get(), so each processor gets whatever
   * configuration the provider returns when that processor is built.
   */
  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public FetchStepOneDataActionProcessor_Factory(Provider<Scheduler> schedulerProvider,
      Provider<Cache2> cacheProvider, Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RemoteCheckDepositModelBuilder> builderProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    this.schedulerProvider = schedulerProvider;
    this.cacheProvider = cacheProvider;
    this.repositoryProvider = repositoryProvider;
    this.builderProvider = builderProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public FetchStepOneDataActionProcessor get() {
    // Resolution order is scheduler, cache, repository, builder, configuration; if, for example,
    // the repository provider throws, the scheduler and cache have already been obtained but no
    // processor is created.
    return newInstance(schedulerProvider.get(), cacheProvider.get(), repositoryProvider.get(), builderProvider.get(), configurationProvider.get());
  }

  public static FetchStepOneDataActionProcessor_Factory create(
      Provider<Scheduler> schedulerProvider, Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<RemoteCheckDepositModelBuilder> builderProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    return new FetchStepOneDataActionProcessor_Factory(schedulerProvider, cacheProvider, repositoryProvider, builderProvider, configurationProvider);
  }

  public static FetchStepOneDataActionProcessor newInstance(Scheduler scheduler, Cache2 cache,
      RemoteCheckDepositRepository repository, RemoteCheckDepositModelBuilder builder,
      RemoteCheckDepositConfiguration configuration) {
    return new FetchStepOneDataActionProcessor(scheduler, cache, repository, builder, configuration);
  }
}
