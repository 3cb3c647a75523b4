/*
 * Exposes the module's RdcMailModelBuilder through the Factory interface. get() forwards to the
 * static provideRdcMailModelBuilder, which invokes the module and rejects a null result.
 */
package com.fenratia.mobile;

import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder;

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
public final class RemoteCheckDepositComponentModule_ProvideRdcMailModelBuilderFactory implements Factory<RdcMailModelBuilder> {
  // Must be non-null: a null module is not caught here and only fails later, when get()
  // dereferences it.
  public final RemoteCheckDepositComponentModule module;

  public RemoteCheckDepositComponentModule_ProvideRdcMailModelBuilderFactory(
      RemoteCheckDepositComponentModule module) {
    this.module = module;
  }

  @Override
  public RdcMailModelBuilder get() {
    return provideRdcMailModelBuilder(module);
  }

  public static RemoteCheckDepositComponentModule_ProvideRdcMailModelBuilderFactory create(
      RemoteCheckDepositComponentModule module) {
    return new RemoteCheckDepositComponentModule_ProvideRdcMailModelBuilderFactory(module);
  }

  // Static, so callers holding a module can obtain the value without a factory instance; the same
  // null check applies either way.
  public static RdcMailModelBuilder provideRdcMailModelBuilder(
      RemoteCheckDepositComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRdcMailModelBuilder());
  }
}
