/*
 * Exposes RdcFlowModule.provideSelectedTabFlow to Dagger as a Factory of
 * MutableStateFlow<RDCViewPagerFragment.Tab>. get() forwards to the static helper, which calls the
 * module method on the held module and checks the result for null. The scope metadata names
 * RemoteCheckDepositScope.
 */
package com.fenratia.mobile.module.remotecheckdeposit.dependency;

import com.fenratia.mobile.RDCViewPagerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.flow.MutableStateFlow;

@ScopeMetadata("com.fenratia.mobile.RemoteCheckDepositScope")
@QualifierMetadata
@DaggerGenerated
public final class RdcFlowModule_ProvideSelectedTabFlowFactory implements Factory<MutableStateFlow<RDCViewPagerFragment.Tab>> {
  public final RdcFlowModule module;

  public RdcFlowModule_ProvideSelectedTabFlowFactory(RdcFlowModule module) {
    this.module = module;
  }

  @Override
  public MutableStateFlow<RDCViewPagerFragment.Tab> get() {
    return provideSelectedTabFlow(module);
  }

  public static RdcFlowModule_ProvideSelectedTabFlowFactory create(RdcFlowModule module) {
    return new RdcFlowModule_ProvideSelectedTabFlowFactory(module);
  }

  public static MutableStateFlow<RDCViewPagerFragment.Tab> provideSelectedTabFlow(
      RdcFlowModule instance) {
    // A null flow from the module causes a NullPointerException here rather than reaching the code
    // that collects the selected tab.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectedTabFlow());
  }
}
