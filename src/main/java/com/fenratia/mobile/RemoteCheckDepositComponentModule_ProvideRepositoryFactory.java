/*
 * Feeds RemoteCheckDepositRepository into the graph from the module's provideRepository method and
 * rejects a null result. The class metadata records RemoteCheckDepositScope, yet get() calls the
 * module anew every time, and this class keeps no instance of its own.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository;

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
public final class RemoteCheckDepositComponentModule_ProvideRepositoryFactory implements Factory<RemoteCheckDepositRepository> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideRepositoryFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RemoteCheckDepositRepository get() {
    // No memoization here: two get() calls mean two module calls.
    return provideRepository(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideRepositoryFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideRepositoryFactory(module);
  }

  public static RemoteCheckDepositRepository provideRepository(
      RemoteCheckDepositComponentModule instance) {
    // A null repository from the module ends in NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository());
  }
}
