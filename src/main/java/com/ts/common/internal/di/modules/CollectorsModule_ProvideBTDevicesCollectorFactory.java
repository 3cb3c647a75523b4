/*
 * Produces a Collector for Bluetooth devices by pulling a BluetoothDevicesCollector from its
 * provider and sending it through CollectorsModule.bluetoothDevicesCollector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.BluetoothDevicesCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideBTDevicesCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<BluetoothDevicesCollector> provider;

  public CollectorsModule_ProvideBTDevicesCollectorFactory(CollectorsModule module,
      Provider<BluetoothDevicesCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // Each call triggers provider.get(), so repeated calls may or may not yield the same
    // collector, depending on the provider.
    return provideBTDevicesCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideBTDevicesCollectorFactory create(CollectorsModule module,
      Provider<BluetoothDevicesCollector> provider) {
    return new CollectorsModule_ProvideBTDevicesCollectorFactory(module, provider);
  }

  /**
   * It can be used without a factory instance when a collector is already at hand; a null result
   * from the module throws NullPointerException.
   */
  public static Collector provideBTDevicesCollector(CollectorsModule instance,
      BluetoothDevicesCollector bluetoothDevicesCollector) {
    return Preconditions.checkNotNull(instance.bluetoothDevicesCollector(bluetoothDevicesCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
