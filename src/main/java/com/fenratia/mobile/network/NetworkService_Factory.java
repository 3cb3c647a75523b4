/*
 * Builds NetworkService objects for dependency injection: the six providers given to create() are
 * stored, and each get() call asks every one of them for a value and passes the results, in
 * constructor order, to newInstance, which calls the NetworkService constructor. Nothing is cached
 * here, so each get() returns a new NetworkService, and any sharing depends on what the providers
 * themselves return. newInstance also lets code that already holds the six values build a
 * NetworkService without providers.
 */
package com.fenratia.mobile.network;

import com.fenratia.mobile.commoninterface.data.Network;
import com.fenratia.mobile.network.events.NetworkEventListenerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkService_Factory implements Factory<NetworkService> {
  public final Provider<Network.Config> configProvider;

  public final Provider<ConnectivityDelegate> connectivityDelegateProvider;

  public final Provider<CookieJarWrapper> cookieJarWrapperProvider;

  public final Provider<Authenticator> authenticatorProvider;

  /**
   * The interceptor list arrives as one provided value and is passed on as is, without being read
   * here.
   */
  public final Provider<List<Interceptor>> interceptorsProvider;

  public final Provider<NetworkEventListenerFactory> eventListenerFactoryProvider;

  public NetworkService_Factory(Provider<Network.Config> configProvider,
      Provider<ConnectivityDelegate> connectivityDelegateProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<NetworkEventListenerFactory> eventListenerFactoryProvider) {
    this.configProvider = configProvider;
    this.connectivityDelegateProvider = connectivityDelegateProvider;
    this.cookieJarWrapperProvider = cookieJarWrapperProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.eventListenerFactoryProvider = eventListenerFactoryProvider;
  }

  @Override
  public NetworkService get() {
    // The provider calls run left to right in argument order; if one throws, the later providers
    // are not called and no NetworkService is built.
    return newInstance(configProvider.get(), connectivityDelegateProvider.get(), cookieJarWrapperProvider.get(), authenticatorProvider.get(), interceptorsProvider.get(), eventListenerFactoryProvider.get());
  }

  public static NetworkService_Factory create(Provider<Network.Config> configProvider,
      Provider<ConnectivityDelegate> connectivityDelegateProvider,
      Provider<CookieJarWrapper> cookieJarWrapperProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<NetworkEventListenerFactory> eventListenerFactoryProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new NetworkService_Factory(configProvider, connectivityDelegateProvider, cookieJarWrapperProvider, authenticatorProvider, interceptorsProvider, eventListenerFactoryProvider);
  }

  public static NetworkService newInstance(Network.Config config,
      ConnectivityDelegate connectivityDelegate, CookieJarWrapper cookieJarWrapper,
      Authenticator authenticator, List<Interceptor> interceptors,
      NetworkEventListenerFactory eventListenerFactory) {
    return new NetworkService(config, connectivityDelegate, cookieJarWrapper, authenticator, interceptors, eventListenerFactory);
  }
}
