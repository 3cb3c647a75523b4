/*
 * Supplies CollectionAPI by fetching a CollectionAPIImpl from its provider and passing it through
 * CollectorsModule.collectionApi, which returns it as the interface.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.CollectionAPI;
import com.ts.common.internal.core.collection.CollectionAPIImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideCollectionApiFactory
    implements Factory<CollectionAPI> {
  public final CollectorsModule module;

  public final Provider<CollectionAPIImpl> provider;

  public CollectorsModule_ProvideCollectionApiFactory(CollectorsModule module,
      Provider<CollectionAPIImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CollectionAPI get() {
    // Nothing is cached here: every get() asks the provider again.
    return provideCollectionApi(module, provider.get());
  }

  public static CollectorsModule_ProvideCollectionApiFactory create(CollectorsModule module,
      Provider<CollectionAPIImpl> provider) {
    return new CollectorsModule_ProvideCollectionApiFactory(module, provider);
  }

  public static CollectionAPI provideCollectionApi(CollectorsModule instance,
      CollectionAPIImpl collectionAPIImpl) {
    // The null check turns a null from the module method into a NullPointerException carrying this
    // message, instead of letting null reach the places where it is injected.
    return Preconditions.checkNotNull(instance.collectionApi(collectionAPIImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
