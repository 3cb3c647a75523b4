/*
 * Supplies the Cache2 instance through the module's provideCache and rejects a null result. The
 * scope metadata names RemoteCheckDepositScope. This class still calls the module on every get and
 * holds no cached value of its own.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.commoninterface.data.Cache2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenratia.mobile.RemoteCheckDepositScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositComponentModule_ProvideCacheFactory implements Factory<Cache2> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideCacheFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public Cache2 get() {
    return provideCache(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideCacheFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideCacheFactory(module);
  }

  // Returns the module's result unchanged when it is non-null, so any sharing of one cache comes
  // from how this method is called.
  public static Cache2 provideCache(RemoteCheckDepositComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCache());
  }
}
