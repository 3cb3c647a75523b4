/*
 * Builds the Network bound under the Cms qualifier. get() takes an Application, a
 * TransfersAuthenticator, a CookieJarWrapper and an interceptor list from their providers, then
 * passes them through the static proxy to AchModule.provideCmsNetwork, which must not return null.
 * The scope metadata is empty, so nothing here caches: every get() asks each provider again and
 * calls the module method again. The constructor and create take the same five arguments in the
 * same order, and the Jfk network factory has the identical shape apart from the module method it
 * calls.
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
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Cms",
  "com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers"
})
@DaggerGenerated
public final class AchModule_ProvideCmsNetworkFactory implements Factory<Network> {
  public final AchModule module;

  public final Provider<Application> applicationProvider;

  public final Provider<TransfersAuthenticator> authenticatorProvider;

  public final Provider<CookieJarWrapper> cookieJarWrapperProvider;

  // The interceptor list is passed whole to the module method; its contents and order are whatever
  // this provider returns.
  public final Provider<List<Interceptor>> interceptorsProvider;

  public AchModule_ProvideCmsNetworkFactory(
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
    // Java evaluates arguments left to right, so the providers are called in constructor order. If
    // one throws, the later ones are not consulted and provideCmsNetwork never runs.
    return provideCmsNetwork(
        module,
        applicationProvider.get(),
        authenticatorProvider.get(),
        cookieJarWrapperProvider.get(),
        interceptorsProvider.get());
  }

  public static AchModule_ProvideCmsNetworkFactory create(
      AchModule module,
      Provider<Application> applicationProvider,
      Provider<TransfersAuthenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new AchModule_ProvideCmsNetworkFactory(
        module,
        applicationProvider,
        authenticatorProvider,
        cookieJarWrapperProvider,
        interceptorsProvider);
  }

  /** Proxies {@link AchModule#provideCmsNetwork(Application, TransfersAuthenticator, CookieJarWrapper, List)}. */
  public static Network provideCmsNetwork(
      AchModule instance,
      Application application,
      TransfersAuthenticator authenticator,
      CookieJarWrapper cookieJarWrapper,
      List<Interceptor> interceptors) {
    // A null Network from the module becomes a NullPointerException at this point rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(
        instance.provideCmsNetwork(application, authenticator, cookieJarWrapper, interceptors));
  }
}
