/*
 * Supplies ValidatePairActionProcessor instances to the dependency graph. It holds the module and
 * one provider per dependency. The constructor and create() only store these, and nothing is
 * resolved until get() runs. Each get() then resolves all four dependencies and passes them
 * through the static providesValidatePairActionProcessor, which calls the module and rejects a
 * null result. No instance is cached here, so every get() asks the module for a new result.
 */
package com.fenratia.mobile.module.transfers.dagger;

import android.app.Application;

import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;
import com.fenratia.mobile.module.transfers.domain.cash.processors.ValidatePairActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransfersCashProcessorsModule_ProvidesValidatePairActionProcessorFactory implements Factory<ValidatePairActionProcessor> {
  /**
   * Module whose providesValidatePairActionProcessor builds the processor; every get() on this
   * factory calls into this same module instance.
   */
  public final TransfersCashProcessorsModule module;

  /**
   * Stored as providers rather than values, so each dependency is resolved anew at every get()
   * according to its own binding.
   */
  public final Provider<TransfersRepository> repositoryProvider;

  public final Provider<TransfersModelBuilder> modelBuilderProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<ValidatePairActionProcessor.CmsFetcher> cmsFetcherProvider;

  public TransfersCashProcessorsModule_ProvidesValidatePairActionProcessorFactory(TransfersCashProcessorsModule module,
      Provider<TransfersRepository> repositoryProvider,
      Provider<TransfersModelBuilder> modelBuilderProvider, Provider<Application> applicationProvider,
      Provider<ValidatePairActionProcessor.CmsFetcher> cmsFetcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.modelBuilderProvider = modelBuilderProvider;
    this.applicationProvider = applicationProvider;
    this.cmsFetcherProvider = cmsFetcherProvider;
  }

  @Override
  public ValidatePairActionProcessor get() {
    // Arguments are evaluated left to right, so the providers are queried in the order repository,
    // model builder, application, cmsFetcher.
    return providesValidatePairActionProcessor(module, repositoryProvider.get(), modelBuilderProvider.get(), applicationProvider.get(), cmsFetcherProvider.get());
  }

  /**
   * Static creator that is equivalent to the constructor; it stores the providers without calling
   * any of them.
   */
  public static TransfersCashProcessorsModule_ProvidesValidatePairActionProcessorFactory create(TransfersCashProcessorsModule module,
      Provider<TransfersRepository> repositoryProvider,
      Provider<TransfersModelBuilder> modelBuilderProvider, Provider<Application> applicationProvider,
      Provider<ValidatePairActionProcessor.CmsFetcher> cmsFetcherProvider) {
    return new TransfersCashProcessorsModule_ProvidesValidatePairActionProcessorFactory(module, repositoryProvider, modelBuilderProvider, applicationProvider, cmsFetcherProvider);
  }

  /**
   * Static so that it can be called with already resolved dependencies and no factory instance;
   * get() routes its freshly resolved values through here.
   */
  public static ValidatePairActionProcessor providesValidatePairActionProcessor(
      TransfersCashProcessorsModule instance, TransfersRepository repository,
      TransfersModelBuilder modelBuilder, Application application,
      ValidatePairActionProcessor.CmsFetcher cmsFetcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null processor.
    return Preconditions.checkNotNullFromProvides(instance.providesValidatePairActionProcessor(repository, modelBuilder, application, cmsFetcher));
  }
}
