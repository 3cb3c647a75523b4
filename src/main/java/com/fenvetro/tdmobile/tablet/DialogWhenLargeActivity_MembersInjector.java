/*
 * Fills a DialogWhenLargeActivity with six shared activity services: the UI event bus, system
 * message manager, release notes helper, UI lock manager, reporter and security action manager.
 * One instance is taken from each provider each time injectMembers runs.
 */
package com.fenvetro.tdmobile.tablet;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogWhenLargeActivity_MembersInjector implements MembersInjector<DialogWhenLargeActivity> {
  /**
   * Providers are kept rather than values, so each injection asks them again; whether the same
   * object comes back depends on the provider's binding.
   */
  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<SystemMessageManager> systemMessageManagerProvider;

  public final Provider<ReleaseNotesHelper> releaseNotesHelperProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<AppDynamics> reporterProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public DialogWhenLargeActivity_MembersInjector(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<AppDynamics> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.releaseNotesHelperProvider = releaseNotesHelperProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.reporterProvider = reporterProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
  }

  /**
   * Static factory doing the same as the constructor; arguments must keep this order, since all
   * six are passed positionally.
   */
  public static MembersInjector<DialogWhenLargeActivity> create(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<AppDynamics> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider) {
    return new DialogWhenLargeActivity_MembersInjector(eventBusProvider, systemMessageManagerProvider, releaseNotesHelperProvider, lockManagerProvider, reporterProvider, securityActionManagerProvider);
  }

  @Override
  public void injectMembers(DialogWhenLargeActivity instance) {
    // Every field is set through the base activity's injector helpers, so this activity receives
    // the same six members a plain GenericActivity would. The providers' get calls run in the
    // listed order, event bus first and security action manager last. A provider that throws stops
    // injection, leaving the later members unset.
    GenericActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GenericActivity_MembersInjector.injectSystemMessageManager(instance, systemMessageManagerProvider.get());
    GenericActivity_MembersInjector.injectReleaseNotesHelper(instance, releaseNotesHelperProvider.get());
    GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    GenericActivity_MembersInjector.injectReporter(instance, reporterProvider.get());
    GenericActivity_MembersInjector.injectSecurityActionManager(instance, securityActionManagerProvider.get());
  }
}
