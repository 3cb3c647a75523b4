/*
 * Supplies the device-details Collector by taking a DeviceDetailsCollector from its provider and
 * passing it through CollectorsModule.deviceDetailsCollector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.DeviceDetailsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideDeviceDetailsCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<DeviceDetailsCollector> provider;

  public CollectorsModule_ProvideDeviceDetailsCollectorFactory(CollectorsModule module,
      Provider<DeviceDetailsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // It resolves the provider anew each time; whether that gives the same object is up to the
    // provider's own binding.
    return provideDeviceDetailsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideDeviceDetailsCollectorFactory create(CollectorsModule module,
      Provider<DeviceDetailsCollector> provider) {
    // This only captures the two arguments; no collector is created until get().
    return new CollectorsModule_ProvideDeviceDetailsCollectorFactory(module, provider);
  }

  public static Collector provideDeviceDetailsCollector(CollectorsModule instance,
      DeviceDetailsCollector deviceDetailsCollector) {
    // A null from the module method ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.deviceDetailsCollector(deviceDetailsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
