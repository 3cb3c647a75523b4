/*
 * Supplies the CmsFetcher nested in ValidatePairActionProcessor through
 * TransfersCashProcessorsModule. The fetcher is built from a TransfersRepository, a
 * TransfersComponent and an Application. Each get reads all three providers, casts the raw results
 * and calls the static method, which calls the module and rejects a null result with a
 * NullPointerException. No scope is recorded and nothing is cached, so every get calls the module
 * again.
 */
package com.fenratia.mobile.module.transfers.dagger;

import android.app.Application;

import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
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
public final class TransfersCashProcessorsModule_ProvidesCmsFetcherFactory implements Factory<ValidatePairActionProcessor.CmsFetcher> {
   public final Provider applicationProvider;
   public final Provider componentProvider;
   public final TransfersCashProcessorsModule module;
   public final Provider repositoryProvider;

   /**
    * The parameter order (repository, component, application) is the order the module method
    * takes; the field declarations follow a different order, which does not affect the wiring.
    */
   public TransfersCashProcessorsModule_ProvidesCmsFetcherFactory(TransfersCashProcessorsModule module, Provider<TransfersRepository> repositoryProvider, Provider<TransfersComponent> componentProvider, Provider<Application> applicationProvider) {
      this.module = module;
      this.repositoryProvider = repositoryProvider;
      this.componentProvider = componentProvider;
      this.applicationProvider = applicationProvider;
   }

   public static TransfersCashProcessorsModule_ProvidesCmsFetcherFactory create(TransfersCashProcessorsModule module, Provider<TransfersRepository> repositoryProvider, Provider<TransfersComponent> componentProvider, Provider<Application> applicationProvider) {
      return new TransfersCashProcessorsModule_ProvidesCmsFetcherFactory(module, repositoryProvider, componentProvider, applicationProvider);
   }

   /**
    * Can be called directly when the three dependencies are already resolved.
    */
   public static ValidatePairActionProcessor.CmsFetcher providesCmsFetcher(TransfersCashProcessorsModule module, TransfersRepository repository, TransfersComponent component, Application application) {
      return Preconditions.checkNotNullFromProvides(module.providesCmsFetcher(repository, component, application));
   }

   @Override
   public ValidatePairActionProcessor.CmsFetcher get() {
      // Each provider is read once per call, in the order repository, component, application.
      return providesCmsFetcher(this.module, (TransfersRepository)this.repositoryProvider.get(), (TransfersComponent)this.componentProvider.get(), (Application)this.applicationProvider.get());
   }
}
