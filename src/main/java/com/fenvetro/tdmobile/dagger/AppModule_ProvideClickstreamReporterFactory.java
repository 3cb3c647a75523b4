/*
 * Produces a ClickstreamReporter from the TDApplication, an AdvertisingManager, a
 * ClickstreamReporterLooper, the Installation and TimeUtils, resolving each Provider and calling
 * AppModule.clickstreamReporter with the five values. The constructor only stores the providers;
 * they are read inside get(). Each request therefore resolves all five again and makes a new
 * module call, whose result must not be null.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.clickstream.AdvertisingManager;
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporter;
import com.fenvetro.tdmobile.analytics.clickstream.ClickstreamReporterLooper;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideClickstreamReporterFactory
    implements Factory<ClickstreamReporter> {
  public final AppModule module;

  public final Provider<TDApplication> applicationProvider;

  public final Provider<AdvertisingManager> advertisingManagerProvider;

  /**
   * Resolved once per get(); whether that yields a shared looper or a new one is decided by this
   * provider, not by the factory.
   */
  public final Provider<ClickstreamReporterLooper> looperProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public AppModule_ProvideClickstreamReporterFactory(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<ClickstreamReporterLooper> looperProvider,
      Provider<Installation> installationProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.looperProvider = looperProvider;
    this.installationProvider = installationProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public ClickstreamReporter get() {
    // Hands over providers rather than values, deferring every lookup until provideInstance runs.
    return provideInstance(
        module,
        applicationProvider,
        advertisingManagerProvider,
        looperProvider,
        installationProvider,
        timeUtilsProvider);
  }

  public static ClickstreamReporter provideInstance(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<ClickstreamReporterLooper> looperProvider,
      Provider<Installation> installationProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    // Arguments are evaluated left to right, so lookups run in the order application, advertising
    // manager, looper, installation, time utilities. If one throws, the ones after it are not
    // asked and the module is not called.
    return proxyProvideClickstreamReporter(
        module,
        applicationProvider.get(),
        advertisingManagerProvider.get(),
        looperProvider.get(),
        installationProvider.get(),
        timeUtilsProvider.get());
  }

  public static AppModule_ProvideClickstreamReporterFactory create(
      AppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<ClickstreamReporterLooper> looperProvider,
      Provider<Installation> installationProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new AppModule_ProvideClickstreamReporterFactory(
        module,
        applicationProvider,
        advertisingManagerProvider,
        looperProvider,
        installationProvider,
        timeUtilsProvider);
  }

  /**
   * Static entry point that takes resolved values and so needs no providers; checkNotNull turns a
   * null from the module into a NullPointerException carrying the fixed message.
   */
  public static ClickstreamReporter proxyProvideClickstreamReporter(
      AppModule instance,
      TDApplication application,
      AdvertisingManager advertisingManager,
      ClickstreamReporterLooper looper,
      Installation installation,
      TimeUtils timeUtils) {
    return Preconditions.checkNotNull(
        instance.clickstreamReporter(
            application, advertisingManager, looper, installation, timeUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
