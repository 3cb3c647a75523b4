/*
 * Injects config and cache into the remote check deposit activity from Dagger providers.
 * injectMembers fetches config and then cache from their providers when it runs and writes each
 * directly to the activity's field. The static methods let either field be set alone, for example
 * by a component that already holds the value. Because the writes are direct, the fields must
 * remain accessible from this package.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositActivity_MembersInjector implements MembersInjector<RemoteCheckDepositActivity> {
  public final Provider<RemoteCheckDepositConfiguration> configProvider;

  public final Provider<Cache2> cacheProvider;

  public RemoteCheckDepositActivity_MembersInjector(
      Provider<RemoteCheckDepositConfiguration> configProvider, Provider<Cache2> cacheProvider) {
    this.configProvider = configProvider;
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<RemoteCheckDepositActivity> create(
      Provider<RemoteCheckDepositConfiguration> configProvider, Provider<Cache2> cacheProvider) {
    return new RemoteCheckDepositActivity_MembersInjector(configProvider, cacheProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositActivity instance) {
    // Config is set before cache. If the cache provider throws, the activity is left with config
    // set and cache still unset.
    injectConfig(instance, configProvider.get());
    injectCache(instance, cacheProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.RemoteCheckDepositActivity.cache")
  public static void injectCache(RemoteCheckDepositActivity instance, Cache2 cache) {
    instance.cache = cache;
  }

  @InjectedFieldSignature("com.fenratia.mobile.RemoteCheckDepositActivity.config")
  public static void injectConfig(RemoteCheckDepositActivity instance,
      RemoteCheckDepositConfiguration config) {
    instance.config = config;
  }
}
