/*
 * Supplies RemoteCheckDepositConfiguration by asking the module on every get, and throws rather
 * than return null when the module yields none. Its Factory type matches the configuration
 * provider that the activity's members injector takes. No scope is named, so this class adds no
 * caching.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCheckDepositComponentModule_ProvideConfigurationFactory implements Factory<RemoteCheckDepositConfiguration> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideConfigurationFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RemoteCheckDepositConfiguration get() {
    return provideConfiguration(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideConfigurationFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideConfigurationFactory(module);
  }

  public static RemoteCheckDepositConfiguration provideConfiguration(
      RemoteCheckDepositComponentModule instance) {
    // checkNotNullFromProvides returns its argument unchanged when it is non-null and throws when
    // it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfiguration());
  }
}
