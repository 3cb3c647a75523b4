/*
 * Builds the list of OkHttp interceptors for remote deposit capture, bound under the Rdc qualifier
 * and unscoped. get() pulls an application, an access token provider, the initial params and a
 * logger from their providers at call time. It hands them with the module to the static
 * provideInterceptors, which calls the module method and throws if the result is null. The
 * resulting List<Interceptor> is the type the SuspendNetwork factory in this package accepts as
 * its interceptor list.
 */
package com.fenvetro.tdmobile.dagger.transfers.remoteDepositCapture;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenratia.TaggedLog;
import com.fenratia.thinkorswim.transfers.remoteDepositCapture.RdcInitialParams;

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
public final class RdcHostModule_ProvideInterceptorsFactory implements Factory<List<Interceptor>> {
  public final RdcHostModule module;

  /**
   * Providers rather than instances, so each dependency is resolved only when get() runs, not when
   * the factory is built.
   */
  public final Provider<TDApplication> applicationProvider;

  public final Provider<AccessTokenProvider> accessTokenProvider;

  public final Provider<RdcInitialParams> paramsProvider;

  public final Provider<TaggedLog> logProvider;

  public RdcHostModule_ProvideInterceptorsFactory(
      RdcHostModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<RdcInitialParams> paramsProvider,
      Provider<TaggedLog> logProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.accessTokenProvider = accessTokenProvider;
    this.paramsProvider = paramsProvider;
    this.logProvider = logProvider;
  }

  @Override
  public List<Interceptor> get() {
    // The four providers are resolved left to right on every call, and the module's
    // provideInterceptors is invoked again each time because the binding carries no scope.
    return provideInterceptors(module, applicationProvider.get(), accessTokenProvider.get(), paramsProvider.get(), logProvider.get());
  }

  public static RdcHostModule_ProvideInterceptorsFactory create(
      RdcHostModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AccessTokenProvider> accessTokenProvider,
      Provider<RdcInitialParams> paramsProvider,
      Provider<TaggedLog> logProvider) {
    return new RdcHostModule_ProvideInterceptorsFactory(module, applicationProvider, accessTokenProvider, paramsProvider, logProvider);
  }

  public static List<Interceptor> provideInterceptors(RdcHostModule instance,
      TDApplication application, AccessTokenProvider accessTokenProvider,
      RdcInitialParams params, TaggedLog log) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptors(application, accessTokenProvider, params, log));
  }
}
