/*
 * Supplies RemoteCheckDepositStatusRepository from the module on demand. Unlike the main
 * repository factory, this class carries no scope in its metadata, and get() asks the module for a
 * repository on every call.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository;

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
public final class RemoteCheckDepositComponentModule_ProvideStatusRepositoryFactory implements Factory<RemoteCheckDepositStatusRepository> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideStatusRepositoryFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RemoteCheckDepositStatusRepository get() {
    // Each invocation reaches the module again; nothing is remembered here.
    return provideStatusRepository(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideStatusRepositoryFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideStatusRepositoryFactory(module);
  }

  public static RemoteCheckDepositStatusRepository provideStatusRepository(
      RemoteCheckDepositComponentModule instance) {
    // The null check turns a null module result into a NullPointerException at provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusRepository());
  }
}
