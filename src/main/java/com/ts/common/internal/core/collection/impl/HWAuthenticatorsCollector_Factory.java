/*
 * Dagger factory that creates an HWAuthenticatorsCollector, resolving the biometric provider and
 * the PackageManager from their providers and passing them to the constructor in that order.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.pm.PackageManager;

import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HWAuthenticatorsCollector_Factory implements Factory<HWAuthenticatorsCollector> {
  public final Provider<BiometricCryptographyProvider> biometricProvider;

  public final Provider<PackageManager> packageManagerProvider;

  public HWAuthenticatorsCollector_Factory(Provider<BiometricCryptographyProvider> biometricProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.biometricProvider = biometricProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public HWAuthenticatorsCollector get() {
    // Both providers are resolved on every call, so each get() returns a new collector built from
    // whatever instances the providers supply at that moment.
    return newInstance(biometricProvider.get(), packageManagerProvider.get());
  }

  public static HWAuthenticatorsCollector_Factory create(
      Provider<BiometricCryptographyProvider> biometricProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new HWAuthenticatorsCollector_Factory(biometricProvider, packageManagerProvider);
  }

  /**
   * Static entry point for callers that already hold resolved dependencies, bypassing the
   * providers.
   */
  public static HWAuthenticatorsCollector newInstance(
      BiometricCryptographyProvider biometricProvider, PackageManager packageManager) {
    return new HWAuthenticatorsCollector(biometricProvider, packageManager);
  }
}
