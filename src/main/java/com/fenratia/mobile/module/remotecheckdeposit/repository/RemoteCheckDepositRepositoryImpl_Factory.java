/*
 * Builds RemoteCheckDepositRepositoryImpl for Dagger, handing over its dependencies in three
 * different ways. The configuration and the SuspendNetwork are resolved eagerly in get(). One
 * String is passed as a Dagger Lazy that resolves at most once. The other String is passed as the
 * raw Provider, so the repository can ask for it again each time. Both strings have the type
 * String, so the javax.inject.Named qualifier recorded above is what keeps their two bindings
 * apart.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository;

import com.fenratia.mobile.commoninterface.data.SuspendNetwork;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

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
public final class RemoteCheckDepositRepositoryImpl_Factory implements Factory<RemoteCheckDepositRepositoryImpl> {
  public final Provider<String> lazyStringProvider;

  public final Provider<String> stringProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public final Provider<SuspendNetwork> networkProvider;

  public RemoteCheckDepositRepositoryImpl_Factory(Provider<String> lazyStringProvider,
      Provider<String> stringProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<SuspendNetwork> networkProvider) {
    this.lazyStringProvider = lazyStringProvider;
    this.stringProvider = stringProvider;
    this.configurationProvider = configurationProvider;
    this.networkProvider = networkProvider;
  }

  @Override
  public RemoteCheckDepositRepositoryImpl get() {
    // DoubleCheck.lazy wraps lazyStringProvider so that its first value is cached inside that
    // Lazy. A new Lazy is made on each get(), so separate repositories do not share the cached
    // string, and stringProvider is passed on without being called.
    return newInstance(DoubleCheck.lazy(lazyStringProvider), stringProvider, configurationProvider.get(), networkProvider.get());
  }

  public static RemoteCheckDepositRepositoryImpl_Factory create(Provider<String> lazyStringProvider,
      Provider<String> stringProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider,
      Provider<SuspendNetwork> networkProvider) {
    return new RemoteCheckDepositRepositoryImpl_Factory(lazyStringProvider, stringProvider, configurationProvider, networkProvider);
  }

  /**
   * The second string must be given as a Provider, not a value, because the repository constructor
   * takes the provider itself.
   */
  public static RemoteCheckDepositRepositoryImpl newInstance(Lazy<String> lazyString,
      Provider<String> string, RemoteCheckDepositConfiguration configuration,
      SuspendNetwork network) {
    return new RemoteCheckDepositRepositoryImpl(lazyString, string, configuration, network);
  }
}
