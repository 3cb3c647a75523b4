/*
 * Supplies the location Collector: get() draws a LocationCollector from its provider and passes it
 * through CollectorsModule.locationCollector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.LocationCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideLocationCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<LocationCollector> provider;

  public CollectorsModule_ProvideLocationCollectorFactory(CollectorsModule module,
      Provider<LocationCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // The provider is queried on every call, so whether an instance is reused depends entirely on
    // the provider.
    return provideLocationCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideLocationCollectorFactory create(CollectorsModule module,
      Provider<LocationCollector> provider) {
    // This stores its arguments only; nothing is resolved at creation.
    return new CollectorsModule_ProvideLocationCollectorFactory(module, provider);
  }

  public static Collector provideLocationCollector(CollectorsModule instance,
      LocationCollector locationCollector) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.locationCollector(locationCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
