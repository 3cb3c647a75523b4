/*
 * Supplies a CheckDepositProvider with an application object, a cache, a scheduler and a network
 * handle by assigning its fields after construction. The providers are stored when this object is
 * built and read only when injectMembers runs. Each value goes straight to its own static setter.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenratia.mobile.commoninterface.Scheduler;
import com.fenratia.mobile.commoninterface.data.Cache;
import com.fenratia.mobile.commoninterface.data.Network;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckDepositProvider_MembersInjector implements MembersInjector<CheckDepositProvider> {
  public final Provider<TDApplication> tdaAppProvider;

  /**
   * Typed as the general Cache interface, so whichever Cache binding is wired in becomes the
   * instance's rdcCache.
   */
  public final Provider<Cache> rdcCacheProvider;

  public final Provider<Scheduler> schedulerProvider;

  public final Provider<Network> networkProvider;

  public CheckDepositProvider_MembersInjector(Provider<TDApplication> tdaAppProvider,
      Provider<Cache> rdcCacheProvider, Provider<Scheduler> schedulerProvider,
      Provider<Network> networkProvider) {
    this.tdaAppProvider = tdaAppProvider;
    this.rdcCacheProvider = rdcCacheProvider;
    this.schedulerProvider = schedulerProvider;
    this.networkProvider = networkProvider;
  }

  public static MembersInjector<CheckDepositProvider> create(
      Provider<TDApplication> tdaAppProvider, Provider<Cache> rdcCacheProvider,
      Provider<Scheduler> schedulerProvider, Provider<Network> networkProvider) {
    return new CheckDepositProvider_MembersInjector(tdaAppProvider, rdcCacheProvider, schedulerProvider, networkProvider
    );
  }

  @Override
  public void injectMembers(CheckDepositProvider instance) {
    // Each call resolves all four providers again in this order. An exception from a later
    // provider leaves the earlier fields already assigned on the instance.
    injectTdaApp(instance,tdaAppProvider.get());
    injectRdcCache(instance,rdcCacheProvider.get());
    injectScheduler(instance,schedulerProvider.get());
    injectNetwork(instance,networkProvider.get());
  }

  public static void injectTdaApp(CheckDepositProvider instance, TDApplication tdaApp) {
    // Plain assignment with no null check, so a null returned by a provider is stored as is.
    instance.tdaApp = tdaApp;
  }

  public static void injectRdcCache(CheckDepositProvider instance, Cache rdcCache) {
    instance.rdcCache = rdcCache;
  }

  public static void injectScheduler(CheckDepositProvider instance, Scheduler scheduler) {
    instance.scheduler = scheduler;
  }

  public static void injectNetwork(CheckDepositProvider instance, Network network) {
    instance.network = network;
  }
}
