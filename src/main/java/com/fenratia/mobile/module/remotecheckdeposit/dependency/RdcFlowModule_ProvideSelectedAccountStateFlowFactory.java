/*
 * Exposes RdcFlowModule.provideSelectedAccountStateFlow to Dagger as a Factory of
 * MutableStateFlow<SelectedAccount>. get() forwards to the static helper, which calls the module
 * method on the held module and rejects a null result. The scope metadata names
 * RemoteCheckDepositScope.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.fenratia.mobile.RemoteCheckDepositScope")
@QualifierMetadata
@DaggerGenerated
public final class RdcFlowModule_ProvideSelectedAccountStateFlowFactory implements Factory<MutableStateFlow<SelectedAccount>> {
  public final RdcFlowModule module;

  public RdcFlowModule_ProvideSelectedAccountStateFlowFactory(RdcFlowModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<SelectedAccount> get() {
    return provideSelectedAccountStateFlow(module);
  }

  public static RdcFlowModule_ProvideSelectedAccountStateFlowFactory create(RdcFlowModule module) {
    return new RdcFlowModule_ProvideSelectedAccountStateFlowFactory(module);
  }

  public static MutableStateFlow<SelectedAccount> provideSelectedAccountStateFlow(
      RdcFlowModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // binding never hands out a null flow.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedAccountStateFlow());
  }
}
