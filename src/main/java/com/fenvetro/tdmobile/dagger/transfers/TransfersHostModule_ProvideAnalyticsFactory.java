/*
 * Supplies the Analytics instance from TransfersHostModule.provideAnalytics; the static proxy
 * method is the single place where the module is called and its result checked for null.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenratia.mobile.commoninterface.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransfersHostModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  public final TransfersHostModule module;

  public TransfersHostModule_ProvideAnalyticsFactory(TransfersHostModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    // There is no state beyond the module, so repeated calls simply repeat the module call and
    // return whatever it gives.
    return provideInstance(module);
  }

  public static TransfersHostModule_ProvideAnalyticsFactory create(TransfersHostModule module) {
    return new TransfersHostModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics proxyProvideAnalytics(TransfersHostModule instance) {
    return Preconditions.checkNotNull(instance.provideAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Analytics provideInstance(TransfersHostModule module) {
    return proxyProvideAnalytics(module);
  }
}
