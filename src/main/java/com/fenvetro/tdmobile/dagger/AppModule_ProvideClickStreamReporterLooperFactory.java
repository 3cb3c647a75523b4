/*
 * Produces a ClickstreamReporterLooper by resolving the TDApplication and LocationUtils providers
 * and passing both values to AppModule.clickStreamReporterLooper. Nothing is resolved when the
 * factory is constructed. Every get() queries both providers and calls the module again, then
 * rejects a null result.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporterLooper;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.utils.location.LocationUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClickStreamReporterLooperFactory
    implements Factory<ClickstreamReporterLooper> {
  public final AppModule module;

  public final Provider<TDApplication> applicationProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public AppModule_ProvideClickStreamReporterLooperFactory(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  @Override
  public ClickstreamReporterLooper get() {
    return provideInstance(module, applicationProvider, locationUtilsProvider);
  }

  public static ClickstreamReporterLooper provideInstance(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    // Arguments are evaluated left to right, so the application provider is queried before the
    // location-utils provider; if the first throws, the second is never asked.
    return proxyProvideClickStreamReporterLooper(
        module, applicationProvider.get(), locationUtilsProvider.get());
  }

  public static AppModule_ProvideClickStreamReporterLooperFactory create(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<LocationUtils> locationUtilsProvider) {
    return new AppModule_ProvideClickStreamReporterLooperFactory(
        module, applicationProvider, locationUtilsProvider);
  }

  /**
   * The static form accepts resolved values, so code that already has an application and a
   * LocationUtils can call the module without providers. The null check turns a null return into a
   * NullPointerException with the fixed message.
   */
  public static ClickstreamReporterLooper proxyProvideClickStreamReporterLooper(
      AppModule instance, TDApplication application, LocationUtils locationUtils) {
    return Preconditions.checkNotNull(
        instance.clickStreamReporterLooper(application, locationUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
