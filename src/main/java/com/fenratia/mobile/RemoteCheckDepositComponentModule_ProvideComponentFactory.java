/*
 * Supplies the RemoteCheckDepositComponent from the module's provideComponent and rejects a null
 * result with checkNotNullFromProvides. Like the cache factory, it carries RemoteCheckDepositScope
 * metadata, yet its get always calls the module again and stores nothing.
 */
package com.fenratia.mobile;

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
public final class RemoteCheckDepositComponentModule_ProvideComponentFactory implements Factory<RemoteCheckDepositComponent> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideComponentFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RemoteCheckDepositComponent get() {
    return provideComponent(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideComponentFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideComponentFactory(module);
  }

  // Lets code obtain the component straight from a module without first building this factory.
  public static RemoteCheckDepositComponent provideComponent(
      RemoteCheckDepositComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideComponent());
  }
}
