/*
 * Wires CashStep2SubmitActionProcessor from four providers: a TransfersModelBuilder, a
 * TransfersRepository, a Scheduler and Android's Resources. get() resolves each provider once per
 * call, in constructor order. newInstance passes the values straight to the constructor, so each
 * get() yields a separate processor.
 */
package com.fenratia.mobile.module.transfers.domain.cash.processors;

import android.content.res.Resources;

import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.module.transfers.data.repository.TransfersRepository;
import com.fenratia.mobile.module.transfers.domain.TransfersModelBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CashStep2SubmitActionProcessor_Factory implements Factory<CashStep2SubmitActionProcessor> {
  public final Provider<TransfersModelBuilder> modelBuilderProvider;

  public final Provider<TransfersRepository> repositoryProvider;

  public final Provider<Scheduler> schedulerProvider;

  /**
   * This is android.content.res.Resources, not the commoninterface.data.Resources type that
   * EditTransferModelBuilderImpl_Factory takes. Because the types differ, Dagger treats them as
   * two separate bindings.
   */
  public final Provider<Resources> resourcesProvider;

  public CashStep2SubmitActionProcessor_Factory(
      Provider<TransfersModelBuilder> modelBuilderProvider,
      Provider<TransfersRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Resources> resourcesProvider) {
    this.modelBuilderProvider = modelBuilderProvider;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CashStep2SubmitActionProcessor get() {
    // The argument order must match newInstance's parameter order. Since all four types differ, a
    // swapped argument fails to compile rather than injecting the wrong object.
    return newInstance(modelBuilderProvider.get(), repositoryProvider.get(), schedulerProvider.get(), resourcesProvider.get());
  }

  public static CashStep2SubmitActionProcessor_Factory create(
      Provider<TransfersModelBuilder> modelBuilderProvider,
      Provider<TransfersRepository> repositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Resources> resourcesProvider) {
    return new CashStep2SubmitActionProcessor_Factory(modelBuilderProvider, repositoryProvider, schedulerProvider, resourcesProvider);
  }

  public static CashStep2SubmitActionProcessor newInstance(TransfersModelBuilder modelBuilder,
      TransfersRepository repository, Scheduler scheduler, Resources resources) {
    return new CashStep2SubmitActionProcessor(modelBuilder, repository, scheduler, resources);
  }
}
