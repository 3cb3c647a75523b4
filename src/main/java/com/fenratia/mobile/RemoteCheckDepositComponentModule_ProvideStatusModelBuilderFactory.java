/*
 * Turns the module's provideStatusModelBuilder into a Factory of
 * RemoteCheckDepositStatusModelBuilder. get() holds no state beyond the module reference and
 * defers straight to the static helper, which calls the module and insists on a non-null builder.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.status.domain.modelBuilder.RemoteCheckDepositStatusModelBuilder;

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
public final class RemoteCheckDepositComponentModule_ProvideStatusModelBuilderFactory implements Factory<RemoteCheckDepositStatusModelBuilder> {
  // Set once in the constructor and never reassigned, since the field is final.
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideStatusModelBuilderFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RemoteCheckDepositStatusModelBuilder get() {
    return provideStatusModelBuilder(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideStatusModelBuilderFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideStatusModelBuilderFactory(module);
  }

  public static RemoteCheckDepositStatusModelBuilder provideStatusModelBuilder(
      RemoteCheckDepositComponentModule instance) {
    // A null from the module throws NullPointerException rather than propagating to injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.provideStatusModelBuilder());
  }
}
