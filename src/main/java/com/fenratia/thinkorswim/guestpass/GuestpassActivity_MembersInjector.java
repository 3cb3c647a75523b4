/*
 * Sets the injected fields of a GuestpassActivity from eight Provider objects captured at
 * construction. injectMembers calls get() on each provider and passes seven of the values to the
 * static setters of GenericActivity_MembersInjector. It then writes the activity's own logProvider
 * through injectLogProvider. The constructor and create only store the providers, so nothing is
 * fetched until injectMembers runs. A null provider therefore fails there with a
 * NullPointerException, not at construction.
 */
package com.fenratia.thinkorswim.guestpass;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.utils.TapJackingDefender;
import com.fenratia.TaggedLogProvider;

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
public final class GuestpassActivity_MembersInjector implements MembersInjector<GuestpassActivity> {
  // One provider per injected dependency; the reference stays fixed for the injector's lifetime,
  // while what get() returns on each call depends on the provider.
  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<SystemMessageManager> systemMessageManagerProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  // Named for a reporter but supplies a Firebase object, which goes to injectReporter.
  public final Provider<Firebase> reporterProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<TapJackingDefender> tapJackingDefenderProvider;

  public final Provider<RequestProcessor> requestProcessorProvider;

  public final Provider<TaggedLogProvider> logProviderProvider;

  public GuestpassActivity_MembersInjector(Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<Firebase> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<TaggedLogProvider> logProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.reporterProvider = reporterProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
    this.requestProcessorProvider = requestProcessorProvider;
    this.logProviderProvider = logProviderProvider;
  }

  // Static factory that builds the same injector as the constructor, taking the providers in the
  // same order.
  public static MembersInjector<GuestpassActivity> create(Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<Firebase> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<TaggedLogProvider> logProviderProvider) {
    return new GuestpassActivity_MembersInjector(eventBusProvider, systemMessageManagerProvider, lockManagerProvider, reporterProvider, securityActionManagerProvider, tapJackingDefenderProvider, requestProcessorProvider, logProviderProvider);
  }

  @Override
  public void injectMembers(GuestpassActivity instance) {
    GenericActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GenericActivity_MembersInjector.injectSystemMessageManager(instance, systemMessageManagerProvider.get());
    GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    GenericActivity_MembersInjector.injectReporter(instance, reporterProvider.get());
    GenericActivity_MembersInjector.injectSecurityActionManager(instance, securityActionManagerProvider.get());
    GenericActivity_MembersInjector.injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
    GenericActivity_MembersInjector.injectRequestProcessor(instance, requestProcessorProvider.get());
    // logProvider is named by the signature below as a field of GuestpassActivity itself, so this
    // class's own setter fills it instead of the shared ones.
    injectLogProvider(instance, logProviderProvider.get());
  }

  // Static, so one field can be set without any provider; the direct write compiles only while the
  // field is visible from this package.
  @InjectedFieldSignature("com.fenratia.thinkorswim.guestpass.GuestpassActivity.logProvider")
  public static void injectLogProvider(GuestpassActivity instance, TaggedLogProvider logProvider) {
    instance.logProvider = logProvider;
  }
}
