/*
 * Builds DefaultRemoteCheckDepositStatusModelBuilderImpl objects for Dagger from three providers:
 * Resources, a Cache2 and a RemoteCheckDepositConfiguration. create wraps the three providers
 * once. Each get() then asks every provider for a value and passes the values, in that order, to
 * newInstance, which is the only place that calls the constructor. newInstance can also be called
 * directly when the three values are already at hand, bypassing the providers.
 */
package com.fenratia.mobile.status.domain.modelBuilder;

import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultRemoteCheckDepositStatusModelBuilderImpl_Factory implements Factory<DefaultRemoteCheckDepositStatusModelBuilderImpl> {
  public final Provider<Resources> resourcesProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<RemoteCheckDepositConfiguration> configurationProvider;

  public DefaultRemoteCheckDepositStatusModelBuilderImpl_Factory(
      Provider<Resources> resourcesProvider, Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    this.resourcesProvider = resourcesProvider;
    this.cacheProvider = cacheProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public DefaultRemoteCheckDepositStatusModelBuilderImpl get() {
    // Providers are read on every get(), in the order resources, cache, configuration. Whether
    // repeated calls share objects depends on how each provider is bound, not on this factory.
    return newInstance(resourcesProvider.get(), cacheProvider.get(), configurationProvider.get());
  }

  public static DefaultRemoteCheckDepositStatusModelBuilderImpl_Factory create(
      Provider<Resources> resourcesProvider, Provider<Cache2> cacheProvider,
      Provider<RemoteCheckDepositConfiguration> configurationProvider) {
    return new DefaultRemoteCheckDepositStatusModelBuilderImpl_Factory(resourcesProvider, cacheProvider, configurationProvider);
  }

  public static DefaultRemoteCheckDepositStatusModelBuilderImpl newInstance(Resources resources,
      Cache2 cache, RemoteCheckDepositConfiguration configuration) {
    return new DefaultRemoteCheckDepositStatusModelBuilderImpl(resources, cache, configuration);
  }
}
