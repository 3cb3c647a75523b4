/*
 * Supplies the Transfers-qualified list of okhttp interceptors. get() obtains the TDApplication,
 * the AccessTokenProvider and the ILogger from their providers and passes them to
 * AchModule.provideInterceptors, returning its non-null result as is. The Cms and Jfk network
 * factories take a list of this type through a Provider. Because no scope is recorded here, each
 * of their get() calls can lead to a new call of the module method and so to a new list.
 */
package com.fenvetro.tdmobile.dagger.transfers.ach;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenratia.thinkorswim.ILogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata("com.fenvetro.tdmobile.dagger.transfers.ach.AchModule.Transfers")
@DaggerGenerated
public final class AchModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  public final AchModule module;

  public final Provider<TDApplication> applicationProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public final Provider<ILogger> loggerProvider;

  public AchModule_ProvideInterceptorsFactory(
      AchModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public List<Interceptor> get() {
    // The three providers are queried in order on every call. If the token or logger provider
    // throws, construction stops before the module method runs.
    return provideInterceptors(
        module, applicationProvider.get(), accessTokenProvider.get(), loggerProvider.get());
  }

  public static AchModule_ProvideInterceptorsFactory create(
      AchModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<ILogger> loggerProvider) {
    return new AchModule_ProvideInterceptorsFactory(
        module, applicationProvider, accessTokenProvider, loggerProvider);
  }

  /** Proxies {@link AchModule#provideInterceptors(TDApplication, AccessTokenProvider, ILogger)}. */
  public static List<Interceptor> provideInterceptors(
      AchModule instance,
      TDApplication application,
      AccessTokenProvider accessTokenProvider,
      ILogger logger) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideInterceptors(application, accessTokenProvider, logger));
  }
}
