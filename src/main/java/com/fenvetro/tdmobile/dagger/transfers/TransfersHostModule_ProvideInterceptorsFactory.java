/*
 * Produces the list of OkHttp Interceptors by passing an AccessTokenProvider and an ILogger to
 * TransfersHostModule.provideInterceptors. Both inputs are held as Providers and resolved only
 * inside provideInstance, the access token provider first, then the logger. The list is returned
 * as the module built it and must be non-null; an empty list still passes the check.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenratia.ILogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class TransfersHostModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  public final TransfersHostModule module;

  public final Provider<AccessTokenProvider> accessTokenProviderProvider;

  /**
   * This ILogger is imported from a different package than the ILogger used by the FeatureFlagging
   * factory, so the two are distinct types and each needs its own binding in the graph.
   */
  public final Provider<ILogger> loggerProvider;

  public TransfersHostModule_ProvideInterceptorsFactory(TransfersHostModule module,
      Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.accessTokenProviderProvider = accessTokenProviderProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public List<Interceptor> get() {
    return provideInstance(module, accessTokenProviderProvider, loggerProvider);
  }

  public static TransfersHostModule_ProvideInterceptorsFactory create(TransfersHostModule module,
      Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<ILogger> loggerProvider) {
    return new TransfersHostModule_ProvideInterceptorsFactory(module, accessTokenProviderProvider, loggerProvider);
  }

  public static List<Interceptor> proxyProvideInterceptors(TransfersHostModule instance,
      AccessTokenProvider accessTokenProvider, ILogger logger) {
    return Preconditions.checkNotNull(instance.provideInterceptors(accessTokenProvider, logger), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static List<Interceptor> provideInstance(TransfersHostModule module,
      Provider<AccessTokenProvider> accessTokenProviderProvider,
      Provider<ILogger> loggerProvider) {
    // Both providers are asked again on every call, and the second is skipped if the first throws.
    return proxyProvideInterceptors(module, accessTokenProviderProvider.get(), loggerProvider.get());
  }
}
