/*
 * Supplies LocationUtils by taking a Retrofit.Builder from its provider and passing it to
 * BaseAppModule.provideLocationUtils, then checking the result for null. get() repeats both steps
 * on every call.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.utils.location.LocationUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  public final BaseAppModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public BaseAppModule_ProvideLocationUtilsFactory(BaseAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public LocationUtils get() {
    // The builder is fetched from retrofitBuilderProvider on each call, so whether several
    // LocationUtils share one builder depends on how that provider is bound.
    return provideLocationUtils(module, retrofitBuilderProvider.get());
  }

  public static BaseAppModule_ProvideLocationUtilsFactory create(BaseAppModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new BaseAppModule_ProvideLocationUtilsFactory(module, retrofitBuilderProvider);
  }

  public static LocationUtils provideLocationUtils(BaseAppModule instance, Retrofit.Builder retrofitBuilder) {
    // A null return from the module method becomes a NullPointerException here rather than
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUtils(retrofitBuilder));
  }
}
