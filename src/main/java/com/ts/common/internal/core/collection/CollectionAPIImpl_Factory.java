/*
 * Implements dagger's Factory for CollectionAPIImpl. It keeps one Provider per constructor
 * argument. Each get() asks every provider for a value and passes them to newInstance in
 * constructor order. create is a static shortcut for the factory constructor, and newInstance is a
 * static shortcut for the CollectionAPIImpl constructor, so instances can be built with or without
 * providers.
 */
package com.ts.common.internal.core.collection;

import android.content.Context;

import com.ts.common.api.core.collection.Collector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionAPIImpl_Factory implements Factory<CollectionAPIImpl> {
  /**
   * Supplies the Context that CollectionAPIImpl uses for the package name and permission checks.
   */
  public final Provider<Context> contextProvider;

  public final Provider<Collector> deviceDetailsCollectorProvider;

  public final Provider<Collector> contactsCollectorProvider;

  public final Provider<Collector> accountsCollectorProvider;

  public final Provider<Collector> locationCollectorProvider;

  public final Provider<Collector> ownerDetailsCollectorProvider;

  public final Provider<Collector> bluetoothAccessoriesCollectorProvider;

  public final Provider<Collector> externalSdkDetailsCollectorProvider;

  public final Provider<Collector> hwAuthenticatorsCollectorProvider;

  public final Provider<Collector> appPermissionsCollectorProvider;

  public CollectionAPIImpl_Factory(Provider<Context> contextProvider,
      Provider<Collector> deviceDetailsCollectorProvider,
      Provider<Collector> contactsCollectorProvider,
      Provider<Collector> accountsCollectorProvider,
      Provider<Collector> locationCollectorProvider,
      Provider<Collector> ownerDetailsCollectorProvider,
      Provider<Collector> bluetoothAccessoriesCollectorProvider,
      Provider<Collector> externalSdkDetailsCollectorProvider,
      Provider<Collector> hwAuthenticatorsCollectorProvider,
      Provider<Collector> appPermissionsCollectorProvider) {
    // The providers are only stored here; nothing is resolved until get() is called.
    this.contextProvider = contextProvider;
    this.deviceDetailsCollectorProvider = deviceDetailsCollectorProvider;
    this.contactsCollectorProvider = contactsCollectorProvider;
    this.accountsCollectorProvider = accountsCollectorProvider;
    this.locationCollectorProvider = locationCollectorProvider;
    this.ownerDetailsCollectorProvider = ownerDetailsCollectorProvider;
    this.bluetoothAccessoriesCollectorProvider = bluetoothAccessoriesCollectorProvider;
    this.externalSdkDetailsCollectorProvider = externalSdkDetailsCollectorProvider;
    this.hwAuthenticatorsCollectorProvider = hwAuthenticatorsCollectorProvider;
    this.appPermissionsCollectorProvider = appPermissionsCollectorProvider;
  }

  @Override
  public CollectionAPIImpl get() {
    // Calls every provider on each get(), so each call builds a new CollectionAPIImpl. The
    // argument order must match newInstance exactly. All nine collector providers share the type
    // Provider<Collector>, so a swap would still compile but hand collectors to the wrong slots.
    return newInstance(
        contextProvider.get(),
        deviceDetailsCollectorProvider.get(),
        contactsCollectorProvider.get(),
        accountsCollectorProvider.get(),
        locationCollectorProvider.get(),
        ownerDetailsCollectorProvider.get(),
        bluetoothAccessoriesCollectorProvider.get(),
        externalSdkDetailsCollectorProvider.get(),
        hwAuthenticatorsCollectorProvider.get(),
        appPermissionsCollectorProvider.get());
  }

  public static CollectionAPIImpl_Factory create(Provider<Context> contextProvider,
      Provider<Collector> deviceDetailsCollectorProvider,
      Provider<Collector> contactsCollectorProvider,
      Provider<Collector> accountsCollectorProvider,
      Provider<Collector> locationCollectorProvider,
      Provider<Collector> ownerDetailsCollectorProvider,
      Provider<Collector> bluetoothAccessoriesCollectorProvider,
      Provider<Collector> externalSdkDetailsCollectorProvider,
      Provider<Collector> hwAuthenticatorsCollectorProvider,
      Provider<Collector> appPermissionsCollectorProvider) {
    // Same positional contract as the constructor; the parameter order decides which provider
    // fills which slot.
    return new CollectionAPIImpl_Factory(contextProvider, deviceDetailsCollectorProvider, contactsCollectorProvider, accountsCollectorProvider, locationCollectorProvider, ownerDetailsCollectorProvider, bluetoothAccessoriesCollectorProvider, externalSdkDetailsCollectorProvider, hwAuthenticatorsCollectorProvider, appPermissionsCollectorProvider);
  }

  public static CollectionAPIImpl newInstance(Context context,
      Collector mDeviceDetailsCollector, Collector mContactsCollector,
      Collector mAccountsCollector, Collector mLocationCollector,
      Collector mOwnerDetailsCollector, Collector mBluetoothDevicesCollector,
      Collector mExternalSdkCollector, Collector mHwAuthenticatorsCollector,
      Collector mAppPermissionsCollector) {
    // Passes the arguments through unchanged, so the order rule above applies here as well.
    return new CollectionAPIImpl(context, mDeviceDetailsCollector, mContactsCollector, mAccountsCollector, mLocationCollector, mOwnerDetailsCollector, mBluetoothDevicesCollector, mExternalSdkCollector, mHwAuthenticatorsCollector, mAppPermissionsCollector);
  }
}
