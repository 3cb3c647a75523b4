/*
 * Supplies the owner-details Collector by obtaining an OwnerDetailsCollector from its provider and
 * routing it through CollectorsModule.ownerDetailsCollector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.OwnerDetailsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideOwnerDetailsCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<OwnerDetailsCollector> provider;

  public CollectorsModule_ProvideOwnerDetailsCollectorFactory(CollectorsModule module,
      Provider<OwnerDetailsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // Each call asks the provider again; this factory caches nothing.
    return provideOwnerDetailsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideOwnerDetailsCollectorFactory create(CollectorsModule module,
      Provider<OwnerDetailsCollector> provider) {
    // Creation only records the module and provider.
    return new CollectorsModule_ProvideOwnerDetailsCollectorFactory(module, provider);
  }

  public static Collector provideOwnerDetailsCollector(CollectorsModule instance,
      OwnerDetailsCollector ownerDetailsCollector) {
    // Being static, it lets a caller holding an OwnerDetailsCollector convert it without a
    // factory; a null from the module throws NullPointerException.
    return Preconditions.checkNotNull(instance.ownerDetailsCollector(ownerDetailsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
