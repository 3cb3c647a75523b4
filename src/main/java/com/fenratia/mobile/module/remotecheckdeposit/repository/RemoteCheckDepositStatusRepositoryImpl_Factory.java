/*
 * Creates RemoteCheckDepositStatusRepositoryImpl for Dagger from a SuspendNetwork, a Cache2 and a
 * String. The network and cache are resolved on each get(). The String is wrapped in a Lazy, so
 * its provider is asked only when the repository first needs the value, and that value is then
 * reused by the same instance.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.SuspendNetwork;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteCheckDepositStatusRepositoryImpl_Factory implements Factory<RemoteCheckDepositStatusRepositoryImpl> {
  public final Provider<SuspendNetwork> networkProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<String> lazyStringProvider;

  public RemoteCheckDepositStatusRepositoryImpl_Factory(Provider<SuspendNetwork> networkProvider,
      Provider<Cache2> cacheProvider, Provider<String> lazyStringProvider) {
    this.networkProvider = networkProvider;
    this.cacheProvider = cacheProvider;
    this.lazyStringProvider = lazyStringProvider;
  }

  @Override
  public RemoteCheckDepositStatusRepositoryImpl get() {
    // The network is resolved before the cache. Each call builds a new DoubleCheck, so the cached
    // string belongs to one repository only and is never fetched during construction.
    return newInstance(networkProvider.get(), cacheProvider.get(), DoubleCheck.lazy(lazyStringProvider));
  }

  public static RemoteCheckDepositStatusRepositoryImpl_Factory create(
      Provider<SuspendNetwork> networkProvider, Provider<Cache2> cacheProvider,
      Provider<String> lazyStringProvider) {
    return new RemoteCheckDepositStatusRepositoryImpl_Factory(networkProvider, cacheProvider, lazyStringProvider);
  }

  /**
   * Takes an existing Lazy, so a caller can share a single cached string across repositories it
   * builds this way.
   */
  public static RemoteCheckDepositStatusRepositoryImpl newInstance(SuspendNetwork network,
      Cache2 cache, Lazy<String> lazyString) {
    return new RemoteCheckDepositStatusRepositoryImpl(network, cache, lazyString);
  }
}
