/*
 * Supplies an app-permissions Collector: get() takes an AppPermissionsCollector from its provider
 * and hands it to CollectorsModule.appPermissionsCollector, which returns it as a Collector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.AppPermissionsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideAppPermissionsCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<AppPermissionsCollector> provider;

  public CollectorsModule_ProvideAppPermissionsCollectorFactory(CollectorsModule module,
      Provider<AppPermissionsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // The provider is consulted on each call; this factory holds no instance of its own.
    return provideAppPermissionsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideAppPermissionsCollectorFactory create(
      CollectorsModule module, Provider<AppPermissionsCollector> provider) {
    // This static entry point only stores the module and provider; nothing is resolved until get()
    // is called.
    return new CollectorsModule_ProvideAppPermissionsCollectorFactory(module, provider);
  }

  public static Collector provideAppPermissionsCollector(CollectorsModule instance,
      AppPermissionsCollector appPermissionsCollector) {
    // A null from the module method fails here with NullPointerException.
    return Preconditions.checkNotNull(instance.appPermissionsCollector(appPermissionsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
