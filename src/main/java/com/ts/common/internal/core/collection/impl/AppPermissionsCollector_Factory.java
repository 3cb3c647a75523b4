/*
 * Dagger Factory for AppPermissionsCollector. Each get() takes a Context and a PackageManager from
 * the stored providers and builds a new collector. create and newInstance are static shortcuts for
 * the two constructors.
 */
package com.ts.common.internal.core.collection.impl;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPermissionsCollector_Factory implements Factory<AppPermissionsCollector> {
  public final Provider<Context> contextProvider;

  public final Provider<PackageManager> packageManagerProvider;

  public AppPermissionsCollector_Factory(Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider) {
    this.contextProvider = contextProvider;
    this.packageManagerProvider = packageManagerProvider;
  }

  @Override
  public AppPermissionsCollector get() {
    // The provider order matches the collector constructor's parameter order (Context, then
    // PackageManager).
    return newInstance(contextProvider.get(), packageManagerProvider.get());
  }

  public static AppPermissionsCollector_Factory create(Provider<Context> contextProvider,
      Provider<PackageManager> packageManagerProvider) {
    return new AppPermissionsCollector_Factory(contextProvider, packageManagerProvider);
  }

  public static AppPermissionsCollector newInstance(Context context,
      PackageManager packageManager) {
    return new AppPermissionsCollector(context, packageManager);
  }
}
