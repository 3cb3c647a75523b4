/*
 * Supplies a DispatcherProvider to the dependency graph by calling the module's
 * provideDispatcherProvider on each request. get() routes through the static helper, so both paths
 * share the same null check, and nothing is cached here.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.DispatcherProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositComponentModule_ProvideDispatcherProviderFactory implements Factory<DispatcherProvider> {
  // Module instance whose provides method is invoked; it is fixed at construction and reused for
  // every get().
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideDispatcherProviderFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideDispatcherProviderFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideDispatcherProviderFactory(module);
  }

  public static DispatcherProvider provideDispatcherProvider(RemoteCheckDepositComponentModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherProvider());
  }
}
