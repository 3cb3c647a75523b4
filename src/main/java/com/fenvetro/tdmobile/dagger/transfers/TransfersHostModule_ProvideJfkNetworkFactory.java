/*
 * Builds a second Network for the transfers feature, taking the same four inputs as the Cms
 * variant, an Application, TransfersAuthenticator, CookieJarWrapper and Interceptor list, but
 * passing them to TransfersHostModule.provideJfkNetwork. Inputs stay behind Providers until get
 * runs. Both factories yield the type Network, so which one a consumer receives depends on how the
 * graph binds them.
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

public final class TransfersHostModule_ProvideJfkNetworkFactory implements Factory<Network> {
  public final TransfersHostModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<TransfersAuthenticator> authenticatorProvider;

  public final Provider<CookieJarWrapper> cookieJarProvider;

  /**
   * The interceptor list is taken as one object from its provider and passed through unchanged, so
   * its contents and order are set wherever that list is built.
   */
  public final Provider<List<Interceptor>> interceptorsProvider;

  public TransfersHostModule_ProvideJfkNetworkFactory(TransfersHostModule module,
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
    // No instance is kept between calls; every get resolves the four providers and calls the
    // module again.
    return provideInstance(module, applicationProvider, authenticatorProvider, cookieJarProvider, interceptorsProvider);
  }

  public static TransfersHostModule_ProvideJfkNetworkFactory create(TransfersHostModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new TransfersHostModule_ProvideJfkNetworkFactory(module, applicationProvider, authenticatorProvider, cookieJarProvider, interceptorsProvider);
  }

  public static Network proxyProvideJfkNetwork(TransfersHostModule instance, Application application,
      TransfersAuthenticator authenticator, CookieJarWrapper cookieJarWrapper,
      List<Interceptor> headersInterceptor) {
    return Preconditions.checkNotNull(instance.provideJfkNetwork(application, authenticator, cookieJarWrapper, headersInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Network provideInstance(TransfersHostModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    // Java evaluates these arguments left to right, so the Application is resolved first and the
    // interceptor list last; if one provider throws, none after it is called and the module is
    // never reached.
    return proxyProvideJfkNetwork(module, applicationProvider.get(), authenticatorProvider.get(), cookieJarProvider.get(), interceptorsProvider.get());
  }
}
