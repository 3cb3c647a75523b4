/*
 * Builds LocationUtils by taking a Retrofit.Builder from its provider and passing it to
 * AppModule.locationUtils. The builder is fetched on each get(), so whether calls share one
 * builder depends on that provider. LocationUtils is also one of the inputs of the click-stream
 * looper factory.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.utils.location.LocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvideLocationUtilsFactory implements Factory<LocationUtils> {
  public final AppModule module;

  public final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public AppModule_ProvideLocationUtilsFactory(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public LocationUtils get() {
    return provideInstance(module, retrofitBuilderProvider);
  }

  public static LocationUtils provideInstance(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // Resolving the builder here, rather than in the constructor, lets the factory exist before
    // the builder's provider can produce a value.
    return proxyProvideLocationUtils(module, retrofitBuilderProvider.get());
  }

  public static AppModule_ProvideLocationUtilsFactory create(
      AppModule module, Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new AppModule_ProvideLocationUtilsFactory(module, retrofitBuilderProvider);
  }

  /**
   * A null LocationUtils from the module throws a NullPointerException with the fixed message.
   */
  public static LocationUtils proxyProvideLocationUtils(
      AppModule instance, Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNull(
        instance.locationUtils(retrofitBuilder),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
