/*
 * Builds the Network bound under the Jfk qualifier, in the same way as the Cms factory but through
 * provideJfkNetwork. get() reads the Application, TransfersAuthenticator, CookieJarWrapper and
 * interceptor list from their providers and passes them to the module method via the static proxy.
 * No scope is recorded, so each get() repeats the provider lookups and the module call. The status
 * and transfers repository factories take a Network provider for this role, so whether they share
 * one instance depends on how those providers are wired.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import android.app.Application;

import com.fenratia.mobile.commoninterface.data.Network;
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
@QualifierMetadata({
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Jfk",
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers"
})
@DaggerGenerated
public final class AchModule_ProvideJfkNetworkFactory implements Factory<Network> {
  public final AchModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<TransfersAuthenticator> authenticatorProvider;

  // The cookie store passed to the module method. The Jfk and Cms networks only share cookies if
  // this provider hands both of them the same wrapper.
  public final Provider<CookieJarWrapper> cookieJarWrapperProvider;

  public final Provider<List<Interceptor>> interceptorsProvider;

  public AchModule_ProvideJfkNetworkFactory(
      AchModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarWrapperProvider = cookieJarWrapperProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Network get() {
    // The provider calls run in argument order before provideJfkNetwork is entered, so an
    // exception from any of them propagates unchanged.
    return provideJfkNetwork(
        module,
        applicationProvider.get(),
        authenticatorProvider.get(),
        cookieJarWrapperProvider.get(),
        interceptorsProvider.get());
  }

  public static AchModule_ProvideJfkNetworkFactory create(
      AchModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new AchModule_ProvideJfkNetworkFactory(
        module,
        applicationProvider,
        authenticatorProvider,
        cookieJarWrapperProvider,
        interceptorsProvider);
  }

  /** Proxies {@link AchModule#provideJfkNetwork(Application, TransfersAuthenticator, CookieJarWrapper, List)}. */
  public static Network provideJfkNetwork(
      AchModule instance,
      Application application,
      TransfersAuthenticator authenticator,
      CookieJarWrapper cookieJarWrapper,
      List<Interceptor> interceptors) {
    // A null Network is rejected with a NullPointerException here instead of failing later inside
    // a repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideJfkNetwork(application, authenticator, cookieJarWrapper, interceptors));
  }
}
