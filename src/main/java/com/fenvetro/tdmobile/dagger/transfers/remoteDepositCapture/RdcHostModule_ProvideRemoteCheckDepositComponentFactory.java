/*
 * Assembles the RemoteCheckDepositComponent, bound under the Rdc qualifier and RdcScope, from six
 * collaborators: analytics, scheduler, resources, cache, network and the initial deposit
 * parameters. Each arrives as a Provider and is resolved only inside get(). The resolved values
 * are passed with the module to the static provideRemoteCheckDepositComponent, which calls the
 * module method and throws if it returns null. Its SuspendNetwork and RdcInitialParams inputs are
 * the same types that other factories in this package consume or produce.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenratia.mobile.RemoteCheckDepositComponent;
import com.fenratia.mobile.commoninterface.Analytics;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache2;
import com.fenratia.mobile.commoninterface.data.Resources;
import com.fenratia.mobile.commoninterface.data.SuspendNetwork;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcScope")
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule.Rdc")
public final class RdcHostModule_ProvideRemoteCheckDepositComponentFactory implements Factory<RemoteCheckDepositComponent> {
  public final RdcHostModule module;

  public final Provider<Analytics> analyticsProvider;

  /**
   * A plain Provider<Scheduler>; which Scheduler binding fills it is decided by whoever calls
   * create() or the constructor, not by this class.
   */
  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Resources> resourcesProvider;

  public final Provider<Cache2> cacheProvider;

  public final Provider<SuspendNetwork> networkProvider;

  public final Provider<RdcInitialParams> paramsProvider;

  public RdcHostModule_ProvideRemoteCheckDepositComponentFactory(RdcHostModule module,
      Provider<Analytics> analyticsProvider, Provider<Scheduler> schedulerProvider,
      Provider<Resources> resourcesProvider, Provider<Cache2> cacheProvider,
      Provider<SuspendNetwork> networkProvider, Provider<RdcInitialParams> paramsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.schedulerProvider = schedulerProvider;
    this.resourcesProvider = resourcesProvider;
    this.cacheProvider = cacheProvider;
    this.networkProvider = networkProvider;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public RemoteCheckDepositComponent get() {
    // Java evaluates these arguments left to right, so providers resolve in parameter order; if
    // any provider throws, the module method is never reached.
    return provideRemoteCheckDepositComponent(module, analyticsProvider.get(), schedulerProvider.get(), resourcesProvider.get(), cacheProvider.get(), networkProvider.get(), paramsProvider.get());
  }

  public static RdcHostModule_ProvideRemoteCheckDepositComponentFactory create(
      RdcHostModule module, Provider<Analytics> analyticsProvider,
      Provider<Scheduler> schedulerProvider, Provider<Resources> resourcesProvider,
      Provider<Cache2> cacheProvider, Provider<SuspendNetwork> networkProvider,
      Provider<RdcInitialParams> paramsProvider) {
    return new RdcHostModule_ProvideRemoteCheckDepositComponentFactory(module, analyticsProvider, schedulerProvider, resourcesProvider, cacheProvider, networkProvider, paramsProvider);
  }

  /**
   * Throws a NullPointerException with a message about returning null from a provides method when
   * the module returns null, so injection sites never receive a null component.
   */
  public static RemoteCheckDepositComponent provideRemoteCheckDepositComponent(RdcHostModule instance,
      Analytics analytics, Scheduler scheduler, Resources resources, Cache2 cache,
      SuspendNetwork network, RdcInitialParams params) {
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteCheckDepositComponent(analytics, scheduler, resources, cache, network, params));
  }
}
