/*
 * Builds InMemoryCacheImpl objects by taking a CacheProvider from an injected provider and passing
 * it to the constructor. get resolves the provider anew on each call and so constructs a new
 * InMemoryCacheImpl each time. newInstance performs the construction alone, for callers that
 * already hold a CacheProvider.
 */
package com.fenratia.mobile.cache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InMemoryCacheImpl_Factory implements Factory<InMemoryCacheImpl> {
  public final Provider<CacheProvider> cacheProvider;

  public InMemoryCacheImpl_Factory(Provider<CacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  @Override
  public InMemoryCacheImpl get() {
    return newInstance(cacheProvider.get());
  }

  public static InMemoryCacheImpl_Factory create(Provider<CacheProvider> cacheProvider) {
    return new InMemoryCacheImpl_Factory(cacheProvider);
  }

  public static InMemoryCacheImpl newInstance(CacheProvider cacheProvider) {
    return new InMemoryCacheImpl(cacheProvider);
  }
}
