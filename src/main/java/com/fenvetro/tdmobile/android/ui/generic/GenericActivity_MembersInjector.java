/*
 * Fills the seven injected fields GenericActivity declares, each from its own provider passed at
 * construction. injectMembers asks each provider for a value in a fixed order and hands it to a
 * static setter that writes the field directly, so those fields must be reachable from this
 * package. The static setters let a caller fill a single field without building this injector.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Dagger-generated injector for the fields GenericActivity declares. Injectors of its subclasses
 * call the static inject methods below for these inherited fields.
 */
@QualifierMetadata
@DaggerGenerated
public final class GenericActivity_MembersInjector implements MembersInjector<GenericActivity> {
  /**
   * One provider per field; none is called until injectMembers runs.
   */
  private final Provider<UiEventBus> eventBusProvider;

  private final Provider<SystemMessageManager> systemMessageManagerProvider;

  private final Provider<UiLockManager> lockManagerProvider;

  private final Provider<Firebase> reporterProvider;

  private final Provider<SecurityActionManager> securityActionManagerProvider;

  private final Provider<TapJackingDefender> tapJackingDefenderProvider;

  private final Provider<RequestProcessor> requestProcessorProvider;

  /**
   * Parameter order matches the order injectMembers uses, event bus first and request processor
   * last. All seven types differ, so passing providers in the wrong order shows as a compile
   * error.
   */
  public GenericActivity_MembersInjector(Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<Firebase> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider) {
    this.eventBusProvider = eventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.reporterProvider = reporterProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
    this.requestProcessorProvider = requestProcessorProvider;
  }

  public static MembersInjector<GenericActivity> create(Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<Firebase> reporterProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider) {
    // Builds an injector from the same seven providers, in the constructor's order.
    return new GenericActivity_MembersInjector(eventBusProvider, systemMessageManagerProvider, lockManagerProvider, reporterProvider, securityActionManagerProvider, tapJackingDefenderProvider, requestProcessorProvider);
  }

  @Override
  public void injectMembers(GenericActivity instance) {
    // Values are fetched and assigned one at a time, so if a provider throws, the fields before it
    // are already set and the ones after it are not.
    injectEventBus(instance, eventBusProvider.get());
    injectSystemMessageManager(instance, systemMessageManagerProvider.get());
    injectLockManager(instance, lockManagerProvider.get());
    injectReporter(instance, reporterProvider.get());
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
    injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
    injectRequestProcessor(instance, requestProcessorProvider.get());
  }

  /**
   * Setter names follow the injected types, not the fields: this one writes uiEventBus,
   * injectLockManager writes uiLockManager and injectReporter writes firebase, as each annotation
   * records.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.uiEventBus")
  public static void injectEventBus(GenericActivity instance, UiEventBus eventBus) {
    instance.uiEventBus = eventBus;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.systemMessageManager")
  public static void injectSystemMessageManager(GenericActivity instance,
      SystemMessageManager systemMessageManager) {
    instance.systemMessageManager = systemMessageManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.uiLockManager")
  public static void injectLockManager(GenericActivity instance, UiLockManager lockManager) {
    instance.uiLockManager = lockManager;
  }

  /**
   * GenericActivityHelper gets its own Firebase value through its injector; whether the two are
   * the same object depends on the binding.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.firebase")
  public static void injectReporter(GenericActivity instance, Firebase reporter) {
    instance.firebase = reporter;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.securityActionManager")
  public static void injectSecurityActionManager(GenericActivity instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.tapJackingDefender")
  public static void injectTapJackingDefender(GenericActivity instance,
      TapJackingDefender tapJackingDefender) {
    instance.tapJackingDefender = tapJackingDefender;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericActivity.requestProcessor")
  public static void injectRequestProcessor(GenericActivity instance,
      RequestProcessor requestProcessor) {
    // The last of the seven assignments; like the others, it stores the value as given with no
    // checks.
    instance.requestProcessor = requestProcessor;
  }
}
