/*
 * Makes the module's Scheduler available as a Factory. Every get() call reaches provideScheduler
 * on the stored module and passes the result through a non-null check.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.Scheduler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositComponentModule_ProvideSchedulerFactory implements Factory<Scheduler> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideSchedulerFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    // Each request makes a new module call; whether the same Scheduler comes back depends on the
    // module's own provideScheduler.
    return provideScheduler(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideSchedulerFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideSchedulerFactory(module);
  }

  public static Scheduler provideScheduler(RemoteCheckDepositComponentModule instance) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
