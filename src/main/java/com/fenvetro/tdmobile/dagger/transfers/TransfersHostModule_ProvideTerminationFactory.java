/*
 * Supplies the TransfersHostModule.Termination object returned by the module's provideTermination
 * method, following the same chain as the module's other factories here: get, then
 * provideInstance, then the null-checked proxy.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersHostModule_ProvideTerminationFactory implements Factory<TransfersHostModule.Termination> {
  public final TransfersHostModule module;

  public TransfersHostModule_ProvideTerminationFactory(TransfersHostModule module) {
    this.module = module;
  }

  @Override
  public TransfersHostModule.Termination get() {
    // Each call asks the module again, so whether callers share one Termination is decided by the
    // module or the graph.
    return provideInstance(module);
  }

  public static TransfersHostModule_ProvideTerminationFactory create(TransfersHostModule module) {
    return new TransfersHostModule_ProvideTerminationFactory(module);
  }

  public static TransfersHostModule.Termination proxyProvideTermination(TransfersHostModule instance) {
    // A null Termination from the module raises NullPointerException rather than being returned.
    return Preconditions.checkNotNull(instance.provideTermination(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TransfersHostModule.Termination provideInstance(TransfersHostModule module) {
    return proxyProvideTermination(module);
  }
}
