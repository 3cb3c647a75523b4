/*
 * Builds the ClickstreamReporter binding: get() pulls six dependencies from their Providers and
 * hands them, with the module, to the static provideClickstreamReporter, which calls
 * BaseAppModule.provideClickstreamReporter and rejects null. The scope annotation names AppScope,
 * but no instance is stored here, so repeated get() calls rebuild the reporter unless the holder
 * caches it.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.clickstream.AdvertisingManager;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.Installation;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.utils.TimeUtils;
import com.fenvetro.tdmobile.utils.location.LocationUtils;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideClickstreamReporterFactory implements Factory<ClickstreamReporter> {
  // Owner of the provides method, dereferenced on every get() and never null-checked here.
  public final BaseAppModule module;

  // Providers are kept unresolved; each is asked only when get() runs, and asked again on every
  // call.
  public final Provider<TDApplication> applicationProvider;

  public final Provider<AdvertisingManager> advertisingManagerProvider;

  public final Provider<Installation> installationProvider;

  public final Provider<TimeUtils> timeUtilsProvider;

  public final Provider<LocationUtils> locationUtilsProvider;

  public final Provider<Firebase> firebaseProvider;

  // Stores references only; no dependency is created while the factory is built.
  public BaseAppModule_ProvideClickstreamReporterFactory(BaseAppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<Installation> installationProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<Firebase> firebaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.advertisingManagerProvider = advertisingManagerProvider;
    this.installationProvider = installationProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public ClickstreamReporter get() {
    // Arguments are evaluated left to right, so applicationProvider is queried first and
    // firebaseProvider last; a failure in any provider stops the later ones and skips the module
    // call.
    return provideClickstreamReporter(module, applicationProvider.get(), advertisingManagerProvider.get(), installationProvider.get(), timeUtilsProvider.get(), locationUtilsProvider.get(), firebaseProvider.get());
  }

  public static BaseAppModule_ProvideClickstreamReporterFactory create(BaseAppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<AdvertisingManager> advertisingManagerProvider,
      Provider<Installation> installationProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<LocationUtils> locationUtilsProvider, Provider<Firebase> firebaseProvider) {
    return new BaseAppModule_ProvideClickstreamReporterFactory(module, applicationProvider, advertisingManagerProvider, installationProvider, timeUtilsProvider, locationUtilsProvider, firebaseProvider);
  }

  // Static path for callers that already hold the six values, bypassing the Provider fields while
  // keeping the same null check.
  public static ClickstreamReporter provideClickstreamReporter(BaseAppModule instance,
      TDApplication application, AdvertisingManager advertisingManager, Installation installation,
      TimeUtils timeUtils, LocationUtils locationUtils, Firebase firebase) {
    // A null reporter from the module raises NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideClickstreamReporter(application, advertisingManager, installation, timeUtils, locationUtils, firebase));
  }
}
