/*
 * Builds a TapCompleteDepositButtonActionProcessor for Dagger's dependency graph from six
 * dependencies, each reached through a javax.inject Provider. The graph calls create once with the
 * providers, keeps the factory, and calls get whenever it needs a processor. get pulls one value
 * from each provider and passes them to newInstance, the only place in this class where the
 * processor constructor is called. newInstance can also be called directly with ready-made
 * dependencies, without any providers.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor;

import com.fenratia.mobile.commoninterface.Analytics;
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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TapCompleteDepositButtonActionProcessor_Factory
    implements Factory<TapCompleteDepositButtonActionProcessor> {
  /**
   * Providers are stored, not resolved, so nothing is created until get runs; the six fields are
   * public and final, fixed once at construction.
   */
  public final Provider<RemoteCheckDepositRepository> repositoryProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<RemoteCheckDepositModelBuilder> modelBuilderProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public final Provider<Analytics> analyticsProvider;

  public TapCompleteDepositButtonActionProcessor_Factory(
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteCheckDepositModelBuilder> modelBuilderProvider,
      Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.cacheProvider = cacheProvider;
    this.configurationProvider = configurationProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TapCompleteDepositButtonActionProcessor get() {
    // Each call asks every provider anew, in argument order from repository to analytics, and
    // returns a new processor. Whether the dependencies are shared between calls depends on how
    // each provider was bound, not on this class.
    return newInstance(
        repositoryProvider.get(),
        schedulerProvider.get(),
        modelBuilderProvider.get(),
        cacheProvider.get(),
        configurationProvider.get(),
        analyticsProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; unlike the factories with no dependencies,
   * each call returns a new factory instance.
   */
  public static TapCompleteDepositButtonActionProcessor_Factory create(
      Provider<RemoteCheckDepositRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<RemoteCheckDepositModelBuilder> modelBuilderProvider,
      Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<Analytics> analyticsProvider) {
    return new TapCompleteDepositButtonActionProcessor_Factory(
        repositoryProvider,
        schedulerProvider,
        modelBuilderProvider,
        cacheProvider,
        configurationProvider,
        analyticsProvider);
  }

  /**
   * Passes its arguments straight through to the constructor in the same order; this method does
   * no null or other checks of its own.
   */
  public static TapCompleteDepositButtonActionProcessor newInstance(
      RemoteCheckDepositRepository repository,
      Scheduler scheduler,
      RemoteCheckDepositModelBuilder modelBuilder,
      Cache2 cache,
      RemoteCheckDepositConfiguration configuration,
      Analytics analytics) {
    return new TapCompleteDepositButtonActionProcessor(
        repository, scheduler, modelBuilder, cache, configuration, analytics);
  }
}
