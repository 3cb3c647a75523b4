/*
 * Produces ValidatePairActionProcessor.CmsFetcher, a nested type of the cash
 * ValidatePairActionProcessor, from a TransfersRepository, a Cache and Android Resources. A
 * Provider of this type is what ValidatePairActionProcessor_Factory takes as its fetcherProvider.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors;

import android.content.res.Resources;

import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ValidatePairActionProcessor_CmsFetcher_Factory implements Factory<ValidatePairActionProcessor.CmsFetcher> {
  public final Provider<TransfersRepository> repositoryProvider;

  public final Provider<Cache> cacheProvider;

  public final Provider<Resources> resourcesProvider;

  public ValidatePairActionProcessor_CmsFetcher_Factory(
      Provider<TransfersRepository> repositoryProvider, Provider<Cache> cacheProvider,
      Provider<Resources> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.cacheProvider = cacheProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ValidatePairActionProcessor.CmsFetcher get() {
    return newInstance(repositoryProvider.get(), cacheProvider.get(), resourcesProvider.get());
  }

  public static ValidatePairActionProcessor_CmsFetcher_Factory create(
      Provider<TransfersRepository> repositoryProvider, Provider<Cache> cacheProvider,
      Provider<Resources> resourcesProvider) {
    return new ValidatePairActionProcessor_CmsFetcher_Factory(repositoryProvider, cacheProvider, resourcesProvider);
  }

  /**
   * The fetcher is built through the outer class name with no enclosing instance, so CmsFetcher is
   * a static nested class and needs no ValidatePairActionProcessor to exist first.
   */
  public static ValidatePairActionProcessor.CmsFetcher newInstance(
      TransfersRepository repository, Cache cache, Resources resources) {
    return new ValidatePairActionProcessor.CmsFetcher(repository, cache, resources);
  }
}
