/*
 * Supplies DeviceDetailsCollector instances for dependency injection by holding one Provider per
 * constructor argument. On every call get() asks each provider for a value and passes the eight
 * values, in constructor order, to newInstance. Each call therefore builds a new collector,
 * although the dependencies are shared if the providers themselves return the same objects. create
 * is the static way to build the factory, and newInstance builds a collector directly from values
 * the caller already has.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.external_authenticators.device.camera.CameraCharacteristicsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceDetailsCollector_Factory implements Factory<DeviceDetailsCollector> {
  /**
   * Each provider field matches one DeviceDetailsCollector constructor parameter, in the same
   * order.
   */
  public final Provider<Context> contextProvider;

  public final Provider<TelephonyManager> telephonyManagerProvider;

  public final Provider<WifiManager> wifiManagerProvider;

  public final Provider<ContentResolver> contentResolverProvider;

  public final Provider<ConnectivityManager> connectivityManagerProvider;

  public final Provider<PackageManager> packageManagerProvider;

  public final Provider<Encryptor> encryptorProvider;

  /**
   * Unlike the other fields, this name does not end in "Provider" beyond the type's own name. It
   * is still a Provider wrapping a CameraCharacteristicsProvider, so get() is needed to reach the
   * object.
   */
  public final Provider<CameraCharacteristicsProvider> cameraCharacteristicsProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public DeviceDetailsCollector_Factory(
      Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<Encryptor> encryptorProvider,
      Provider<CameraCharacteristicsProvider> cameraCharacteristicsProvider) {
    this.contextProvider = contextProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.encryptorProvider = encryptorProvider;
    this.cameraCharacteristicsProvider = cameraCharacteristicsProvider;
  }

  @Override
  public DeviceDetailsCollector get() {
    // If any provider throws, the exception leaves get() and no collector is built.
    return newInstance(
        contextProvider.get(),
        telephonyManagerProvider.get(),
        wifiManagerProvider.get(),
        contentResolverProvider.get(),
        connectivityManagerProvider.get(),
        packageManagerProvider.get(),
        encryptorProvider.get(),
        cameraCharacteristicsProvider.get());
  }

  /**
   * Same result as the constructor, for callers that build factories through static methods.
   */
  public static DeviceDetailsCollector_Factory create(
      Provider<Context> contextProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<PackageManager> packageManagerProvider,
      Provider<Encryptor> encryptorProvider,
      Provider<CameraCharacteristicsProvider> cameraCharacteristicsProvider) {
    return new DeviceDetailsCollector_Factory(
        contextProvider,
        telephonyManagerProvider,
        wifiManagerProvider,
        contentResolverProvider,
        connectivityManagerProvider,
        packageManagerProvider,
        encryptorProvider,
        cameraCharacteristicsProvider);
  }

  /**
   * Skips the providers entirely. The parameters follow the collector constructor's order and are
   * passed straight through.
   */
  public static DeviceDetailsCollector newInstance(Context context,
      TelephonyManager telephonyManager, WifiManager wifiManager,
      ContentResolver contentResolver, ConnectivityManager connectivityManager,
      PackageManager packageManager, Encryptor encryptor,
      CameraCharacteristicsProvider cameraCharacteristicsProvider) {
    return new DeviceDetailsCollector(context, telephonyManager, wifiManager, contentResolver,
        connectivityManager, packageManager, encryptor, cameraCharacteristicsProvider);
  }
}
