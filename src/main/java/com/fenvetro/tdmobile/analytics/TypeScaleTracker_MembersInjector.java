/*
 * Dagger members injector that fills the two injectable fields of a TypeScaleTracker.
 * injectMembers asks each provider for a value and writes the storage factory first, then the
 * reporter. The static inject methods each set one field and can be called without an injector
 * instance. The injected field names are recorded in the InjectedFieldSignature annotations.
 */
package com.fenvetro.tdmobile.analytics;

import com.fenvetro.tdmobile.model.platform.SharedPreferencesDataStorageFactory;
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TypeScaleTracker_MembersInjector implements MembersInjector<TypeScaleTracker> {
  // Providers are queried on every injectMembers call, not stored as values, so each instance gets
  // whatever the provider returns at that moment.
  public final Provider<SharedPreferencesDataStorageFactory> dataStorageProvider;

  public final Provider<ClickstreamReporter> clickstreamReporterProvider;

  public TypeScaleTracker_MembersInjector(
      Provider<SharedPreferencesDataStorageFactory> dataStorageProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
  }

  public static MembersInjector<TypeScaleTracker> create(
      Provider<SharedPreferencesDataStorageFactory> dataStorageProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider) {
    return new TypeScaleTracker_MembersInjector(dataStorageProvider, clickstreamReporterProvider);
  }

  @Override
  public void injectMembers(TypeScaleTracker instance) {
    // No null checks are made here, so whatever each provider returns is assigned as is.
    injectDataStorage(instance, dataStorageProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.analytics.TypeScaleTracker.dataStorage")
  public static void injectDataStorage(TypeScaleTracker instance,
      SharedPreferencesDataStorageFactory dataStorage) {
    // Assigns the field directly, so it must stay non-private and visible from this package.
    instance.dataStorage = dataStorage;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.analytics.TypeScaleTracker.clickstreamReporter")
  public static void injectClickstreamReporter(TypeScaleTracker instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }
}
