/*
 * Fills the five injectable fields of a CombineDebugSettingsViewModel from Dagger providers. The
 * constructor and the static create method only store the providers; nothing is resolved until
 * injectMembers runs. That method calls get on each provider once and hands the value to the
 * matching static inject method. Those static methods do a plain field assignment, so they can
 * also be called alone with a value already in hand. They need the target fields to be non-private
 * and visible from this package.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;
import com.fenratia.thinkorswim.ILogger;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class CombineDebugSettingsViewModel_MembersInjector implements MembersInjector<CombineDebugSettingsViewModel> {
  /**
   * Provider fields are held for the life of the injector and read on every injectMembers call, so
   * one injector can fill many view model instances.
   */
  public final Provider<Configuration> configProvider;

  public final Provider<ILogger> loggerProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public final Provider<FeatureFlagging> featureFlaggerProvider;

  public final Provider<SharedPreferencesDataStorageFactory> dataStorageFactoryProvider;

  public CombineDebugSettingsViewModel_MembersInjector(Provider<Configuration> configProvider,
      Provider<ILogger> loggerProvider, Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<FeatureFlagging> featureFlaggerProvider,
      Provider<SharedPreferencesDataStorageFactory> dataStorageFactoryProvider) {
    this.configProvider = configProvider;
    this.loggerProvider = loggerProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.featureFlaggerProvider = featureFlaggerProvider;
    this.dataStorageFactoryProvider = dataStorageFactoryProvider;
  }

  /**
   * Does the same as the constructor but returns the object typed as the MembersInjector
   * interface, so callers depend only on that interface.
   */
  public static MembersInjector<CombineDebugSettingsViewModel> create(
      Provider<Configuration> configProvider, Provider<ILogger> loggerProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<FeatureFlagging> featureFlaggerProvider,
      Provider<SharedPreferencesDataStorageFactory> dataStorageFactoryProvider) {
    return new CombineDebugSettingsViewModel_MembersInjector(configProvider, loggerProvider, clickstreamReporterProvider, featureFlaggerProvider, dataStorageFactoryProvider);
  }

  /**
   * Resolves the providers in the order config, logger, clickstream reporter, feature flagger,
   * data storage factory. If one get throws, the fields set before it stay set and the rest keep
   * their old values. A null instance fails only inside the first assignment, after the config
   * provider has already been asked for a value.
   */
  @Override
  public void injectMembers(CombineDebugSettingsViewModel instance) {
    injectConfig(instance, configProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
    injectFeatureFlagger(instance, featureFlaggerProvider.get());
    injectDataStorageFactory(instance, dataStorageFactoryProvider.get());
  }

  /**
   * The annotation names the exact field written below; a null argument is stored as is, with no
   * check.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel.clickstreamReporter")
  public static void injectClickstreamReporter(CombineDebugSettingsViewModel instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel.config")
  public static void injectConfig(CombineDebugSettingsViewModel instance, Configuration config) {
    instance.config = config;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel.dataStorageFactory")
  public static void injectDataStorageFactory(CombineDebugSettingsViewModel instance,
      SharedPreferencesDataStorageFactory dataStorageFactory) {
    instance.dataStorageFactory = dataStorageFactory;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel.featureFlagger")
  public static void injectFeatureFlagger(CombineDebugSettingsViewModel instance,
      FeatureFlagging featureFlagger) {
    instance.featureFlagger = featureFlagger;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.debugscreen.CombineDebugSettingsViewModel.logger")
  public static void injectLogger(CombineDebugSettingsViewModel instance, ILogger logger) {
    instance.logger = logger;
  }
}
