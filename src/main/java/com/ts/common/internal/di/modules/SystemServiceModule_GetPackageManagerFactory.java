/*
 * Supplies PackageManager by reading a Context from its provider and calling
 * SystemServiceModule.packageManager with it.
 */
package com.ts.common.internal.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_GetPackageManagerFactory implements Factory<PackageManager> {
  public final SystemServiceModule module;

  public final Provider<Context> provider;

  public SystemServiceModule_GetPackageManagerFactory(SystemServiceModule module, Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PackageManager get() {
    // The context is fetched and getPackageManager() is called again on every request; nothing is
    // cached.
    return getPackageManager(module, provider.get());
  }

  public static SystemServiceModule_GetPackageManagerFactory create(SystemServiceModule module,
      Provider<Context> provider) {
    return new SystemServiceModule_GetPackageManagerFactory(module, provider);
  }

  public static PackageManager getPackageManager(SystemServiceModule instance, Context context) {
    // This calls the module method packageManager, not a method named getPackageManager; a null
    // result throws NullPointerException with the message.
    return Preconditions.checkNotNull(instance.packageManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
