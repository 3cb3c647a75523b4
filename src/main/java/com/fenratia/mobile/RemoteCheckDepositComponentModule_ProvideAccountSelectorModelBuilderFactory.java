/*
 * Supplies an account selector model builder by calling the module's
 * provideAccountSelectorModelBuilder on each get. The factory keeps the module given to create.
 * The static method can also be called directly with any module instance. A null from the module
 * is turned into an exception by checkNotNullFromProvides, so callers never receive null.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.accountselector.domain.RDCAccountSelectorModelBuilder;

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
public final class RemoteCheckDepositComponentModule_ProvideAccountSelectorModelBuilderFactory implements Factory<RDCAccountSelectorModelBuilder> {
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideAccountSelectorModelBuilderFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RDCAccountSelectorModelBuilder get() {
    return provideAccountSelectorModelBuilder(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideAccountSelectorModelBuilderFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideAccountSelectorModelBuilderFactory(module);
  }

  public static RDCAccountSelectorModelBuilder provideAccountSelectorModelBuilder(
      RemoteCheckDepositComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSelectorModelBuilder());
  }
}
