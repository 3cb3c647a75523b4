/*
 * Delivers Resources from the module to consumers through Factory.get(). Each call reaches the
 * module's provideResources, and nothing is kept between calls.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.data.Resources;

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
public final class RemoteCheckDepositComponentModule_ProvideResourcesFactory implements Factory<Resources> {
  // Held for the factory's lifetime and read on each get().
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideResourcesFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    // Delegating to the static method keeps a single code path for the null check.
    return provideResources(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideResourcesFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideResourcesFactory(module);
  }

  public static Resources provideResources(RemoteCheckDepositComponentModule instance) {
    // Throws NullPointerException if provideResources returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideResources());
  }
}
