/*
 * Supplies the Network service qualified by IntrospectNetworkScope by gathering five dependencies
 * and handing them to IntrospectNetworkModule.provideNetworkService. get() resolves the config,
 * application, authenticator, cookie jar wrapper and interceptor list in that order, then calls
 * the module. The binding is unscoped per its metadata, so each request builds through the module
 * again, and the factory caches nothing.
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.network.CookieJarWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.fenvetro.tdmobile.dagger.scopes.IntrospectNetworkScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntrospectNetworkModule_ProvideNetworkServiceFactory implements Factory<Network> {
  public final IntrospectNetworkModule module;

  // Every Provider field is read only inside get(), so constructing the factory resolves nothing,
  // and a failing dependency surfaces on first use.
  public final Provider<Network.Config> configProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<Authenticator> authenticatorProvider;

  public final Provider<CookieJarWrapper> cookieJarWrapperProvider;

  // The interceptors arrive as one List value from their own provider; their order is whatever
  // that binding produces.
  public final Provider<List<Interceptor>> interceptorsProvider;

  public IntrospectNetworkModule_ProvideNetworkServiceFactory(IntrospectNetworkModule module,
      Provider<Network.Config> configProvider, Provider<Application> applicationProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.cookieJarWrapperProvider = cookieJarWrapperProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Network get() {
    // Dependencies are resolved left to right before the module runs, so if any provider throws,
    // the module method is never reached.
    return provideNetworkService(module, configProvider.get(), applicationProvider.get(), authenticatorProvider.get(), cookieJarWrapperProvider.get(), interceptorsProvider.get());
  }

  public static IntrospectNetworkModule_ProvideNetworkServiceFactory create(
      IntrospectNetworkModule module, Provider<Network.Config> configProvider,
      Provider<Application> applicationProvider, Provider<Authenticator> authenticatorProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<List<Interceptor>> interceptorsProvider) {
    return new IntrospectNetworkModule_ProvideNetworkServiceFactory(module, configProvider, applicationProvider, authenticatorProvider, cookieJarWrapperProvider, interceptorsProvider);
  }

  public static Network provideNetworkService(IntrospectNetworkModule instance,
      Network.Config config, Application application, Authenticator authenticator,
      CookieJarWrapper cookieJarWrapper, List<Interceptor> interceptors) {
    // A null Network from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkService(config, application, authenticator, cookieJarWrapper, interceptors));
  }
}
