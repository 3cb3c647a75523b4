/*
 * Adapts the module's provideModelBuilder method into a Factory of RemoteCheckDepositModelBuilder.
 * Each get() call asks the module again and returns whatever it builds, with no caching in this
 * class.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder;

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
public final class RemoteCheckDepositComponentModule_ProvideModelBuilderFactory implements Factory<RemoteCheckDepositModelBuilder> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideModelBuilderFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RemoteCheckDepositModelBuilder get() {
    return provideModelBuilder(module);
  }

  // Static create lets the caller wire the factory to the module once; that module reference is
  // then reused for every get().
  public static RemoteCheckDepositComponentModule_ProvideModelBuilderFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideModelBuilderFactory(module);
  }

  public static RemoteCheckDepositModelBuilder provideModelBuilder(
      RemoteCheckDepositComponentModule instance) {
    // Fails with NullPointerException when the module yields null, instead of passing null onward.
    return Preconditions.checkNotNullFromProvides(instance.provideModelBuilder());
  }
}
