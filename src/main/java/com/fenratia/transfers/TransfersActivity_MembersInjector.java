/*
 * Fills the injectable fields of a TransfersActivity from seven providers held since construction.
 * injectMembers first hands six values to the static setters of GenericActivity_MembersInjector,
 * which cover fields the activity takes from its generic base. It then sets the activity's own
 * logProvider through injectLogProvider. Each injection asks every provider for a value again, so
 * what the activity receives depends on how each provider is bound. create does the same work as
 * the constructor and only returns the instance typed as MembersInjector.
 */
package com.fenratia.transfers;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.GenericActivity_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;
import com.fenratia.TaggedLogProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransfersActivity_MembersInjector implements MembersInjector<TransfersActivity> {
  /**
   * One provider per injected field; the seven are stored unchanged and read only inside
   * injectMembers.
   */
  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<SystemMessageManager> systemMessageManagerProvider;

  public final Provider<ReleaseNotesHelper> releaseNotesHelperProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<AppDynamics> reporterProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public final Provider<TaggedLogProvider> logProviderProvider;

  public TransfersActivity_MembersInjector(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<AppDynamics> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TaggedLogProvider> logProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.releaseNotesHelperProvider = releaseNotesHelperProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.reporterProvider = reporterProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.logProviderProvider = logProviderProvider;
  }

  @Override
  public void injectMembers(TransfersActivity instance) {
    // Base-class fields are set first, in the order listed, before the subclass field below; a
    // provider that throws leaves the fields set so far in place and the rest unset.
    GenericActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GenericActivity_MembersInjector.injectSystemMessageManager(instance, systemMessageManagerProvider.get());
    GenericActivity_MembersInjector.injectReleaseNotesHelper(instance, releaseNotesHelperProvider.get());
    GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    GenericActivity_MembersInjector.injectReporter(instance, reporterProvider.get());
    GenericActivity_MembersInjector.injectSecurityActionManager(instance, securityActionManagerProvider.get());
    // The activity's own field is written directly by the static helper, so that field must be
    // visible within this package.
    injectLogProvider(instance, logProviderProvider.get());
  }

  public static MembersInjector<TransfersActivity> create(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider,
      Provider<AppDynamics> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TaggedLogProvider> logProviderProvider) {
    return new TransfersActivity_MembersInjector(
        eventBusProvider,
        systemMessageManagerProvider,
        releaseNotesHelperProvider,
        lockManagerProvider,
        reporterProvider,
        securityActionManagerProvider,
        logProviderProvider);
  }

  /**
   * Static so other code can set the field without building this injector; it assigns the value as
   * given, null included.
   */
  public static void injectLogProvider(TransfersActivity instance, TaggedLogProvider logProvider) {
    instance.logProvider = logProvider;
  }
}
