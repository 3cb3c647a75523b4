/*
 * Dagger member injector for GenericSnackBarActivity that keeps one provider per dependency. On
 * injectMembers it fills six fields declared for GenericActivity by calling the static setters of
 * the GenericActivity injector, and it injects nothing specific to this subclass. create and the
 * constructor take the providers in the same order. Each injection asks its provider for a value
 * at that moment, not when the injector is built.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.analytics.appDynamics.AppDynamics;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericSnackBarActivity_MembersInjector implements MembersInjector<GenericSnackBarActivity> {
  public final Provider<UiEventBus> eventBusProvider;

  public final Provider<SystemMessageManager> systemMessageManagerProvider;

  public final Provider<ReleaseNotesHelper> releaseNotesHelperProvider;

  public final Provider<UiLockManager> lockManagerProvider;

  public final Provider<AppDynamics> analyticsProvider;

  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public GenericSnackBarActivity_MembersInjector(Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<AppDynamics> analyticsProvider,
      Provider<SecurityActionManager> securityActionManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.releaseNotesHelperProvider = releaseNotesHelperProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
  }

  public static MembersInjector<GenericSnackBarActivity> create(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<ReleaseNotesHelper> releaseNotesHelperProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<AppDynamics> analyticsProvider,
      Provider<SecurityActionManager> securityActionManagerProvider) {
    return new GenericSnackBarActivity_MembersInjector(eventBusProvider, systemMessageManagerProvider, releaseNotesHelperProvider, lockManagerProvider, analyticsProvider, securityActionManagerProvider);
  }

  @Override
  public void injectMembers(GenericSnackBarActivity instance) {
    // The fields are set one after another in provider order, so a provider that throws leaves
    // every later field unset on the instance.
    GenericActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GenericActivity_MembersInjector.injectSystemMessageManager(instance, systemMessageManagerProvider.get());
    GenericActivity_MembersInjector.injectReleaseNotesHelper(instance, releaseNotesHelperProvider.get());
    GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    // The analytics provider fills the reporter field through injectReporter, so the provider name
    // and the field name differ here.
    GenericActivity_MembersInjector.injectReporter(instance, analyticsProvider.get());
    GenericActivity_MembersInjector.injectSecurityActionManager(instance, securityActionManagerProvider.get());
  }
}
