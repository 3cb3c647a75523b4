/*
 * Dagger Factory for BluetoothDevicesCollector. Each get() passes the provided Context to a new
 * collector.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BluetoothDevicesCollector_Factory implements Factory<BluetoothDevicesCollector> {
  public final Provider<Context> contextProvider;

  public BluetoothDevicesCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BluetoothDevicesCollector get() {
    // Builds a new instance on every call.
    return newInstance(contextProvider.get());
  }

  public static BluetoothDevicesCollector_Factory create(Provider<Context> contextProvider) {
    return new BluetoothDevicesCollector_Factory(contextProvider);
  }

  public static BluetoothDevicesCollector newInstance(Context context) {
    return new BluetoothDevicesCollector(context);
  }
}
