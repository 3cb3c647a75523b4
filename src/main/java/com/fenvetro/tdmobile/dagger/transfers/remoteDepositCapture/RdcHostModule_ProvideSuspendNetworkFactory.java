/*
 * Builds the Rdc-qualified SuspendNetwork from four inputs: a config, a TransfersAuthenticator, a
 * CookieJarWrapper and a list of OkHttp interceptors. The config, cookie jar and interceptor list
 * are the types produced by the other Rdc factories in this package. get() resolves all four
 * providers, then the static provideSuspendNetwork calls the module and rejects a null network.
 * The binding is unscoped, so each get() asks the module for a network again.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenratia.mobile.commoninterface.data.SuspendNetwork;
import com.fenratia.mobile.network.CookieJarWrapper;
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture.RdcHostModule.Rdc")
public final class RdcHostModule_ProvideSuspendNetworkFactory implements Factory<SuspendNetwork> {
  public final RdcHostModule module;

  public final Provider<SuspendNetwork.Config> configProvider;

  public final Provider<TransfersAuthenticator> authenticatorProvider;

  public final Provider<CookieJarWrapper> cookieJarProvider;

  /**
   * Resolved on every get(), so when the interceptor binding is itself unscoped, its list is
   * produced again for each network.
   */
  public final Provider<List<Interceptor>> interceptorsProvider;

  public RdcHostModule_ProvideSuspendNetworkFactory(RdcHostModule module,
      Provider<SuspendNetwork.Config> configProvider, Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public SuspendNetwork get() {
    // Argument order is config, authenticator, cookie jar, interceptors, matching the module
    // method's parameters; the providers are resolved in that order before the module is called.
    return provideSuspendNetwork(module, configProvider.get(), authenticatorProvider.get(), cookieJarProvider.get(), interceptorsProvider.get());
  }

  public static RdcHostModule_ProvideSuspendNetworkFactory create(RdcHostModule module,
      Provider<SuspendNetwork.Config> configProvider, Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new RdcHostModule_ProvideSuspendNetworkFactory(module, configProvider, authenticatorProvider, cookieJarProvider, interceptorsProvider);
  }

  public static SuspendNetwork provideSuspendNetwork(RdcHostModule instance, SuspendNetwork.Config config,
      TransfersAuthenticator authenticator, CookieJarWrapper cookieJar,
      List<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideSuspendNetwork(config, authenticator, cookieJar, interceptors));
  }
}
