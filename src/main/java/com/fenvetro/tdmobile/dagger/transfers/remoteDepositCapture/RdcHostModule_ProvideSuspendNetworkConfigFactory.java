/*
 * Derives the SuspendNetwork.Config for remote deposit capture from RdcInitialParams by calling
 * the module's provideSuspendNetworkConfig. The binding is Rdc-qualified and unscoped, so every
 * get() resolves the params provider again and asks the module for a config anew. A null config
 * from the module is turned into an exception in the static helper.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenratia.mobile.commoninterface.data.SuspendNetwork;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule.Rdc")
public final class RdcHostModule_ProvideSuspendNetworkConfigFactory implements Factory<SuspendNetwork.Config> {
  public final RdcHostModule module;

  public final Provider<RdcInitialParams> paramsProvider;

  public RdcHostModule_ProvideSuspendNetworkConfigFactory(RdcHostModule module,
      Provider<RdcInitialParams> paramsProvider) {
    this.module = module;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public SuspendNetwork.Config get() {
    // The params are fetched at call time, so the config reflects whatever RdcInitialParams the
    // provider yields at that moment.
    return provideSuspendNetworkConfig(module, paramsProvider.get());
  }

  public static RdcHostModule_ProvideSuspendNetworkConfigFactory create(RdcHostModule module,
      Provider<RdcInitialParams> paramsProvider) {
    return new RdcHostModule_ProvideSuspendNetworkConfigFactory(module, paramsProvider);
  }

  public static SuspendNetwork.Config provideSuspendNetworkConfig(RdcHostModule instance,
      RdcInitialParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuspendNetworkConfig(params));
  }
}
