/*
 * Supplies Analytics by passing each get on to the module's provideAnalytics.
 * checkNotNullFromProvides throws if the module returns null. The scope metadata is empty, so
 * nothing here caches the instance, and every get makes a fresh call to the module.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositComponentModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideAnalyticsFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public Analytics get() {
    return provideAnalytics(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideAnalyticsFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideAnalyticsFactory(module);
  }

  public static Analytics provideAnalytics(RemoteCheckDepositComponentModule instance) {
    // The static form lets a caller holding a module get the value without creating a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
