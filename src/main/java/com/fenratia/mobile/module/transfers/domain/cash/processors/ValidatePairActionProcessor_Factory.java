/*
 * Builds the cash-flow ValidatePairActionProcessor from five providers: a repository, a
 * TransfersModelBuilder, a CmsFetcher, Android Resources and a CoroutineDispatcher. get() resolves
 * them in that order and newInstance calls the constructor. The fetcher arrives through its own
 * Provider, so this factory depends on whatever binding supplies
 * ValidatePairActionProcessor.CmsFetcher.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors;

import android.content.res.Resources;

import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidatePairActionProcessor_Factory implements Factory<ValidatePairActionProcessor> {
  public final Provider<TransfersRepository> repositoryProvider;

  public final Provider<TransfersModelBuilder> modelBuilderProvider;

  /**
   * When this provider is backed by ValidatePairActionProcessor_CmsFetcher_Factory, resolving it
   * also builds a new fetcher, which runs its own repository, cache and resources lookups.
   */
  public final Provider<ValidatePairActionProcessor.CmsFetcher> fetcherProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ValidatePairActionProcessor_Factory(Provider<TransfersRepository> repositoryProvider,
      Provider<TransfersModelBuilder> modelBuilderProvider,
      Provider<ValidatePairActionProcessor.CmsFetcher> fetcherProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.fetcherProvider = fetcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ValidatePairActionProcessor get() {
    // In that case the repository is resolved twice per call: once for this processor and once
    // inside the fetcher. Whether both receive the same object depends on the repository binding's
    // scope.
    return newInstance(repositoryProvider.get(), modelBuilderProvider.get(), fetcherProvider.get(), resourcesProvider.get(), dispatcherProvider.get());
  }

  public static ValidatePairActionProcessor_Factory create(
      Provider<TransfersRepository> repositoryProvider,
      Provider<TransfersModelBuilder> modelBuilderProvider,
      Provider<ValidatePairActionProcessor.CmsFetcher> fetcherProvider,
      Provider<Resources> resourcesProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ValidatePairActionProcessor_Factory(repositoryProvider, modelBuilderProvider, fetcherProvider, resourcesProvider, dispatcherProvider);
  }

  public static ValidatePairActionProcessor newInstance(TransfersRepository repository,
      TransfersModelBuilder modelBuilder, ValidatePairActionProcessor.CmsFetcher fetcher,
      Resources resources, CoroutineDispatcher dispatcher) {
    return new ValidatePairActionProcessor(repository, modelBuilder, fetcher, resources, dispatcher);
  }
}
