/*
 * Builds GlanceRepositoryImpl objects for Dagger from a Network and a Cache, each taken from its
 * own Provider. get() goes through provideInstance, which asks both providers on every call, so
 * each call yields a new repository. newGlanceRepositoryImpl is for callers that already hold both
 * instances, and create only wraps the providers.
 */
package com.fenratia.mobile.module.cobrowse.data.repository;

import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlanceRepositoryImpl_Factory implements Factory<GlanceRepositoryImpl> {
  public final Provider<Network> networkProvider;

  public final Provider<Cache> cacheProvider;

  public GlanceRepositoryImpl_Factory(Provider<Network> networkProvider,
      Provider<Cache> cacheProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GlanceRepositoryImpl get() {
    return provideInstance(networkProvider, cacheProvider);
  }

  public static GlanceRepositoryImpl_Factory create(Provider<Network> networkProvider,
      Provider<Cache> cacheProvider) {
    return new GlanceRepositoryImpl_Factory(networkProvider, cacheProvider);
  }

  public static GlanceRepositoryImpl newGlanceRepositoryImpl(Network network, Cache cache) {
    return new GlanceRepositoryImpl(network, cache);
  }

  public static GlanceRepositoryImpl provideInstance(Provider<Network> networkProvider,
      Provider<Cache> cacheProvider) {
    // Java evaluates arguments left to right, so the Network provider is asked before the Cache
    // provider, and if the first one throws, the second is never called.
    return new GlanceRepositoryImpl(networkProvider.get(), cacheProvider.get());
  }
}
