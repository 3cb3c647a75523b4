/*
 * Fills the five injected fields of a GuestpassViewModel, one per Provider stored at construction.
 * injectMembers calls get() on each provider in turn and hands the result to a static setter,
 * which assigns the matching field directly. It sets logProvider first and featureFlagger last.
 * Nothing is fetched until injectMembers runs, and a null provider then fails there with a
 * NullPointerException. Each setter assigns whatever it receives, null included.
 */
package com.fenratia.thinkorswim.guestpass;

import com.fenvetro.tdmobile.android.FeatureFlagging;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenratia.TaggedLogProvider;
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
public final class GuestpassViewModel_MembersInjector implements MembersInjector<GuestpassViewModel> {
  public final Provider<TaggedLogProvider> logProviderProvider;

  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<TDApplication> applicationProvider;

  public final Provider<ClickstreamReporter> clickstreamProvider;

  public final Provider<FeatureFlagging> featureFlaggerProvider;

  // Only stores the providers; no get() call happens here, so dependencies are resolved at
  // injection time.
  public GuestpassViewModel_MembersInjector(Provider<TaggedLogProvider> logProviderProvider,
      Provider<UiEventBus> eventBusProvider, Provider<TDApplication> applicationProvider,
      Provider<ClickstreamReporter> clickstreamProvider,
      Provider<FeatureFlagging> featureFlaggerProvider) {
    this.logProviderProvider = logProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.applicationProvider = applicationProvider;
    this.clickstreamProvider = clickstreamProvider;
    this.featureFlaggerProvider = featureFlaggerProvider;
  }

  // Static factory equal to calling the constructor with the same arguments in the same order.
  public static MembersInjector<GuestpassViewModel> create(
      Provider<TaggedLogProvider> logProviderProvider, Provider<UiEventBus> eventBusProvider,
      Provider<TDApplication> applicationProvider,
      Provider<ClickstreamReporter> clickstreamProvider,
      Provider<FeatureFlagging> featureFlaggerProvider) {
    return new GuestpassViewModel_MembersInjector(logProviderProvider, eventBusProvider, applicationProvider, clickstreamProvider, featureFlaggerProvider);
  }

  @Override
  public void injectMembers(GuestpassViewModel instance) {
    injectLogProvider(instance, logProviderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectClickstream(instance, clickstreamProvider.get());
    injectFeatureFlagger(instance, featureFlaggerProvider.get());
  }

  // Each static setter works on its own; its plain field write requires the target field to be
  // visible from this package.
  @InjectedFieldSignature("com.fenratia.thinkorswim.guestpass.GuestpassViewModel.logProvider")
  public static void injectLogProvider(GuestpassViewModel instance,
      TaggedLogProvider logProvider) {
    instance.logProvider = logProvider;
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.guestpass.GuestpassViewModel.eventBus")
  public static void injectEventBus(GuestpassViewModel instance, UiEventBus eventBus) {
    instance.eventBus = eventBus;
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.guestpass.GuestpassViewModel.application")
  public static void injectApplication(GuestpassViewModel instance, TDApplication application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.guestpass.GuestpassViewModel.clickstream")
  public static void injectClickstream(GuestpassViewModel instance,
      ClickstreamReporter clickstream) {
    instance.clickstream = clickstream;
  }

  // The annotation gives the full name of the field this setter writes, here
  // GuestpassViewModel.featureFlagger.
  @InjectedFieldSignature("com.fenratia.thinkorswim.guestpass.GuestpassViewModel.featureFlagger")
  public static void injectFeatureFlagger(GuestpassViewModel instance,
      FeatureFlagging featureFlagger) {
    instance.featureFlagger = featureFlagger;
  }
}
