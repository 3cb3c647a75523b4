/*
 * Supplies a Scheduler to the dependency graph by calling the ACH module's
 * provideTransfersScheduler and rejecting a null result. get() delegates to the static
 * provideTransfersScheduler, so both entry points apply the same null check.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata ties this binding to AchScope and the qualifier metadata to
 * AchModule.Transfers, so it is kept apart from any unqualified Scheduler binding.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchScope")
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers")
public final class AchModule_ProvideTransfersSchedulerFactory implements Factory<Scheduler> {
  public final AchModule module;

  public AchModule_ProvideTransfersSchedulerFactory(AchModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideTransfersScheduler(module);
  }

  public static AchModule_ProvideTransfersSchedulerFactory create(AchModule module) {
    return new AchModule_ProvideTransfersSchedulerFactory(module);
  }

  public static Scheduler provideTransfersScheduler(AchModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersScheduler());
  }
}
