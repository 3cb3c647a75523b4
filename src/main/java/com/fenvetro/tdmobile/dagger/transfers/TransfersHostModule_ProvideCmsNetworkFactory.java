/*
 * Assembles a Network for the transfers feature from four dependencies: the Application, a
 * TransfersAuthenticator, a CookieJarWrapper and a list of OkHttp Interceptors. The factory keeps
 * a Provider for each and resolves all four only when get runs, then passes the values in that
 * order to TransfersHostModule.provideCmsNetwork. The result must be non-null or the call throws.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import android.app.Application;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.network.CookieJarWrapper;
import com.fenratia.transfers.TransfersAuthenticator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class TransfersHostModule_ProvideCmsNetworkFactory implements Factory<Network> {
  public final TransfersHostModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<TransfersAuthenticator> authenticatorProvider;

  public final Provider<CookieJarWrapper> cookieJarProvider;

  /**
   * The list is supplied whole by another binding; this factory neither copies nor reorders it
   * before handing it to the module.
   */
  public final Provider<List<Interceptor>> interceptorsProvider;

  public TransfersHostModule_ProvideCmsNetworkFactory(TransfersHostModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarProvider = cookieJarProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Network get() {
    // Each get resolves all four providers anew, so if any of them hands out new objects per call,
    // a fresh one reaches the module every time.
    return provideInstance(module, applicationProvider, authenticatorProvider, cookieJarProvider, interceptorsProvider);
  }

  public static TransfersHostModule_ProvideCmsNetworkFactory create(TransfersHostModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new TransfersHostModule_ProvideCmsNetworkFactory(module, applicationProvider, authenticatorProvider, cookieJarProvider, interceptorsProvider);
  }

  public static Network proxyProvideCmsNetwork(TransfersHostModule instance, Application application,
      TransfersAuthenticator authenticator, CookieJarWrapper cookieJarWrapper,
      List<Interceptor> headersInterceptor) {
    return Preconditions.checkNotNull(instance.provideCmsNetwork(application, authenticator, cookieJarWrapper, headersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Network provideInstance(TransfersHostModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    // Arguments are evaluated left to right, application, authenticator, cookie jar, interceptors,
    // so an exception from an earlier provider means the later ones are never asked.
    return proxyProvideCmsNetwork(module, applicationProvider.get(), authenticatorProvider.get(), cookieJarProvider.get(), interceptorsProvider.get());
  }
}
