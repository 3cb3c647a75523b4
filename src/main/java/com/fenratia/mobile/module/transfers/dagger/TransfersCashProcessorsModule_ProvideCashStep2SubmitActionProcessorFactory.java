/*
 * Creates CashStep2SubmitActionProcessor instances through TransfersCashProcessorsModule from four
 * dependencies: a TransfersModelBuilder, a TransfersRepository, a Scheduler and an Application. On
 * each get it reads every provider once, casts the raw results and passes them to the static
 * method, which calls the module and rejects a null result. No instance is cached, and
 * ScopeMetadata names no scope, so each get calls the module again.
 */
package com.fenratia.mobile.module.transfers.dagger;

import android.app.Application;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;
import com.fenratia.mobile.module.transfers.domain.cash.processors.CashStep2SubmitActionProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class TransfersCashProcessorsModule_ProvideCashStep2SubmitActionProcessorFactory implements Factory<CashStep2SubmitActionProcessor> {
   /**
    * The fields hold raw Provider types; only the typed constructor parameters ensure that the
    * casts in get match.
    */
   public final Provider applicationProvider;
   public final Provider modelBuilderProvider;
   public final TransfersCashProcessorsModule module;
   public final Provider repositoryProvider;
   public final Provider schedulerProvider;

   public TransfersCashProcessorsModule_ProvideCashStep2SubmitActionProcessorFactory(TransfersCashProcessorsModule module, Provider<TransfersModelBuilder> modelBuilderProvider, Provider<TransfersRepository> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<Application> applicationProvider) {
      this.module = module;
      this.modelBuilderProvider = modelBuilderProvider;
      this.repositoryProvider = repositoryProvider;
      this.schedulerProvider = schedulerProvider;
      this.applicationProvider = applicationProvider;
   }

   public static TransfersCashProcessorsModule_ProvideCashStep2SubmitActionProcessorFactory create(TransfersCashProcessorsModule module, Provider<TransfersModelBuilder> modelBuilderProvider, Provider<TransfersRepository> repositoryProvider, Provider<Scheduler> schedulerProvider, Provider<Application> applicationProvider) {
      return new TransfersCashProcessorsModule_ProvideCashStep2SubmitActionProcessorFactory(module, modelBuilderProvider, repositoryProvider, schedulerProvider, applicationProvider);
   }

   /**
    * Usable without a factory instance when all four dependencies are already at hand; a null from
    * the module raises a NullPointerException.
    */
   public static CashStep2SubmitActionProcessor provideCashStep2SubmitActionProcessor(TransfersCashProcessorsModule module, TransfersModelBuilder modelBuilder, TransfersRepository repository, Scheduler scheduler, Application application) {
      return Preconditions.checkNotNullFromProvides(module.provideCashStep2SubmitActionProcessor(modelBuilder, repository, scheduler, application));
   }

   @Override
   public CashStep2SubmitActionProcessor get() {
      // The providers are read in parameter order (model builder, repository, scheduler,
      // application), and each is read anew on every call.
      return provideCashStep2SubmitActionProcessor(this.module, (TransfersModelBuilder)this.modelBuilderProvider.get(), (TransfersRepository)this.repositoryProvider.get(), (Scheduler)this.schedulerProvider.get(), (Application)this.applicationProvider.get());
   }
}
