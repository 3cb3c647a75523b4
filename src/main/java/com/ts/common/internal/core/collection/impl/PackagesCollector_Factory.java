/*
 * Creates PackagesCollector objects for dependency injection, passing in the PackageManager taken
 * from its provider.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesCollector_Factory implements Factory<PackagesCollector> {
  public final Provider<PackageManager> packageManagerProvider;

  public PackagesCollector_Factory(Provider<PackageManager> packageManagerProvider) {
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public PackagesCollector get() {
    // Each call builds a new collector and reads the provider again.
    return new PackagesCollector(packageManagerProvider.get());
  }

  public static PackagesCollector_Factory create(Provider<PackageManager> packageManagerProvider) {
    return new PackagesCollector_Factory(packageManagerProvider);
  }

  /**
   * Builds a collector from a PackageManager the caller already holds, without any provider.
   */
  public static PackagesCollector newInstance(PackageManager packageManager) {
    return new PackagesCollector(packageManager);
  }
}
