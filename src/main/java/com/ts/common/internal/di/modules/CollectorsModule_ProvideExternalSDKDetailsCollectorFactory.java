/*
 * Produces the external-SDK-details Collector by fetching an ExternalSDKDetailsCollector from its
 * provider and routing it through CollectorsModule.externalSdkDetailsCollector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.ExternalSDKDetailsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideExternalSDKDetailsCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<ExternalSDKDetailsCollector> provider;

  public CollectorsModule_ProvideExternalSDKDetailsCollectorFactory(CollectorsModule module,
      Provider<ExternalSDKDetailsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // It calls the provider on every request and keeps nothing between calls.
    return provideExternalSDKDetailsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideExternalSDKDetailsCollectorFactory create(
      CollectorsModule module, Provider<ExternalSDKDetailsCollector> provider) {
    // Static construction only stores the module and provider for later get() calls.
    return new CollectorsModule_ProvideExternalSDKDetailsCollectorFactory(module, provider);
  }

  public static Collector provideExternalSDKDetailsCollector(CollectorsModule instance,
      ExternalSDKDetailsCollector externalSDKDetailsCollector) {
    // The module method, externalSdkDetailsCollector, differs in letter case from this method's
    // name; it returns the collector unchanged, and a null result throws NullPointerException
    // here.
    return Preconditions.checkNotNull(instance.externalSdkDetailsCollector(externalSDKDetailsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
