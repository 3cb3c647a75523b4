/*
 * Supplies the Rdc-qualified Scheduler by calling the module's provideTransfersScheduler, with no
 * dependencies of its own. Unlike the ACH variant, its scope metadata is empty, so the binding is
 * unscoped and each get() calls the module again. A null return throws in the static helper.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule.Rdc")
public final class RdcHostModule_ProvideTransfersSchedulerFactory implements Factory<Scheduler> {
  /**
   * The factory's only state, fixed at construction and shared by every get().
   */
  public final RdcHostModule module;

  public RdcHostModule_ProvideTransfersSchedulerFactory(RdcHostModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideTransfersScheduler(module);
  }

  public static RdcHostModule_ProvideTransfersSchedulerFactory create(RdcHostModule module) {
    return new RdcHostModule_ProvideTransfersSchedulerFactory(module);
  }

  public static Scheduler provideTransfersScheduler(RdcHostModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransfersScheduler());
  }
}
