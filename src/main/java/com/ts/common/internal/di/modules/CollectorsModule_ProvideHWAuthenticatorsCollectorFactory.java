/*
 * Supplies a Collector by taking an HWAuthenticatorsCollector from its provider and passing it
 * through CollectorsModule.hwAuthenticatorsCollector, which returns it unchanged.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.HWAuthenticatorsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideHWAuthenticatorsCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  /**
   * This is the source of the collector instance and is asked once per get() call.
   */
  public final Provider<HWAuthenticatorsCollector> provider;

  public CollectorsModule_ProvideHWAuthenticatorsCollectorFactory(CollectorsModule module,
      Provider<HWAuthenticatorsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // There is no memoization: two get() calls make two provider requests.
    return provideHWAuthenticatorsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideHWAuthenticatorsCollectorFactory create(
      CollectorsModule module, Provider<HWAuthenticatorsCollector> provider) {
    return new CollectorsModule_ProvideHWAuthenticatorsCollectorFactory(module, provider);
  }

  public static Collector provideHWAuthenticatorsCollector(CollectorsModule instance,
      HWAuthenticatorsCollector hwAuthenticatorsCollector) {
    // If the module method returned null, this throws NullPointerException with the message rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(instance.hwAuthenticatorsCollector(hwAuthenticatorsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
