/*
 * Fills the five injectable fields of TransportService from Dagger providers. injectMembers takes
 * one value from each provider and passes it to a static per-field helper. The helpers assign the
 * fields directly, which works because those fields are package-private and this class is in the
 * same package.
 */
package com.fenvetro.tdmobile.android.net;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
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
public final class TransportService_MembersInjector implements MembersInjector<TransportService> {
  // One provider per injected field, kept from construction for every later injection.
  private final Provider<Firebase> firebaseProvider;

  private final Provider<ClickstreamReporter> clickstreamReporterProvider;

  private final Provider<TDApplication> tdApplicationProvider;

  private final Provider<RequestProcessor> requestProcessorProvider;

  private final Provider<FeatureFlagging> featureFlaggingProvider;

  // Stores the providers unchanged; no values are fetched until injectMembers runs.
  public TransportService_MembersInjector(Provider<Firebase> firebaseProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<TDApplication> tdApplicationProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<FeatureFlagging> featureFlaggingProvider) {
    this.firebaseProvider = firebaseProvider;
    this.clickstreamReporterProvider = clickstreamReporterProvider;
    this.tdApplicationProvider = tdApplicationProvider;
    this.requestProcessorProvider = requestProcessorProvider;
    this.featureFlaggingProvider = featureFlaggingProvider;
  }

  // Static factory that passes its arguments straight to the constructor in the same order.
  public static MembersInjector<TransportService> create(Provider<Firebase> firebaseProvider,
      Provider<ClickstreamReporter> clickstreamReporterProvider,
      Provider<TDApplication> tdApplicationProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<FeatureFlagging> featureFlaggingProvider) {
    return new TransportService_MembersInjector(firebaseProvider, clickstreamReporterProvider, tdApplicationProvider, requestProcessorProvider, featureFlaggingProvider);
  }

  // Calls get() on each provider once per injection, so what each service instance receives
  // depends on each provider's scope. The fields are set in this order: firebase,
  // clickstreamReporter, tdApplication, requestProcessor, then featureFlagging.
  @Override
  public void injectMembers(TransportService instance) {
    injectFirebase(instance, firebaseProvider.get());
    injectClickstreamReporter(instance, clickstreamReporterProvider.get());
    injectTdApplication(instance, tdApplicationProvider.get());
    injectRequestProcessor(instance, requestProcessorProvider.get());
    injectFeatureFlagging(instance, featureFlaggingProvider.get());
  }

  // The annotation names the field this helper writes; the other helpers follow the same pattern
  // for their fields.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.net.TransportService.firebase")
  public static void injectFirebase(TransportService instance, Firebase firebase) {
    instance.firebase = firebase;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.net.TransportService.clickstreamReporter")
  public static void injectClickstreamReporter(TransportService instance,
      ClickstreamReporter clickstreamReporter) {
    instance.clickstreamReporter = clickstreamReporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.net.TransportService.tdApplication")
  public static void injectTdApplication(TransportService instance, TDApplication tdApplication) {
    instance.tdApplication = tdApplication;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.net.TransportService.requestProcessor")
  public static void injectRequestProcessor(TransportService instance,
      RequestProcessor requestProcessor) {
    instance.requestProcessor = requestProcessor;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.net.TransportService.featureFlagging")
  public static void injectFeatureFlagging(TransportService instance,
      FeatureFlagging featureFlagging) {
    instance.featureFlagging = featureFlagging;
  }
}
