/*
 * Dagger members injector for `GenericMainActivity`: it keeps one provider per injected field and,
 * on `injectMembers`, takes one instance from each and assigns it. The seven fields declared
 * higher in the hierarchy are set through `GenericActivity_MembersInjector`'s static methods, then
 * this class sets `disclosuresManager` and `cloudMessagesController` itself. The constructor and
 * `create` take the same nine providers in the same order.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.mobtr.net.RequestProcessor;
import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.compat.SecurityActionManager;
import com.fenvetro.tdmobile.android.ui.disclosures.DisclosuresManager;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventBus;
import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.messages.SystemMessageManager;
import com.fenvetro.tdmobile.utils.TapJackingDefender;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericMainActivity_MembersInjector implements MembersInjector<GenericMainActivity> {
  /**
   * Each provider's `get` is called once per `injectMembers` call; whether that yields a new or a
   * shared instance depends on the binding's scope in the component.
   */
  private final Provider<UiEventBus> eventBusProvider;

  private final Provider<SystemMessageManager> systemMessageManagerProvider;

  private final Provider<UiLockManager> lockManagerProvider;

  private final Provider<Firebase> firebaseProvider;

  private final Provider<SecurityActionManager> securityActionManagerProvider;

  private final Provider<TapJackingDefender> tapJackingDefenderProvider;

  private final Provider<RequestProcessor> requestProcessorProvider;

  private final Provider<DisclosuresManager> disclosuresManagerProvider;

  private final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public GenericMainActivity_MembersInjector(Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<Firebase> firebaseProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.systemMessageManagerProvider = systemMessageManagerProvider;
    this.lockManagerProvider = lockManagerProvider;
    this.firebaseProvider = firebaseProvider;
    this.securityActionManagerProvider = securityActionManagerProvider;
    this.tapJackingDefenderProvider = tapJackingDefenderProvider;
    this.requestProcessorProvider = requestProcessorProvider;
    this.disclosuresManagerProvider = disclosuresManagerProvider;
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same positional
   * order; swapping two arguments of one type would wire the wrong dependency.
   */
  public static MembersInjector<GenericMainActivity> create(
      Provider<UiEventBus> eventBusProvider,
      Provider<SystemMessageManager> systemMessageManagerProvider,
      Provider<UiLockManager> lockManagerProvider, Provider<Firebase> firebaseProvider,
      Provider<SecurityActionManager> securityActionManagerProvider,
      Provider<TapJackingDefender> tapJackingDefenderProvider,
      Provider<RequestProcessor> requestProcessorProvider,
      Provider<DisclosuresManager> disclosuresManagerProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider) {
    return new GenericMainActivity_MembersInjector(eventBusProvider, systemMessageManagerProvider, lockManagerProvider, firebaseProvider, securityActionManagerProvider, tapJackingDefenderProvider, requestProcessorProvider, disclosuresManagerProvider, cloudMessagesControllerProvider);
  }

  @Override
  public void injectMembers(GenericMainActivity instance) {
    // Inherited fields are assigned first, then this class's two fields, each in the order its
    // provider is asked.
    GenericActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    GenericActivity_MembersInjector.injectSystemMessageManager(instance, systemMessageManagerProvider.get());
    GenericActivity_MembersInjector.injectLockManager(instance, lockManagerProvider.get());
    GenericActivity_MembersInjector.injectReporter(instance, firebaseProvider.get());
    GenericActivity_MembersInjector.injectSecurityActionManager(instance, securityActionManagerProvider.get());
    GenericActivity_MembersInjector.injectTapJackingDefender(instance, tapJackingDefenderProvider.get());
    GenericActivity_MembersInjector.injectRequestProcessor(instance, requestProcessorProvider.get());
    injectDisclosuresManager(instance, disclosuresManagerProvider.get());
    injectCloudMessagesController(instance, cloudMessagesControllerProvider.get());
  }

  /**
   * The annotation names the exact field this method writes. The field is package-private, so this
   * class, in the same package, can assign it directly.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity.disclosuresManager")
  public static void injectDisclosuresManager(GenericMainActivity instance,
      DisclosuresManager disclosuresManager) {
    instance.disclosuresManager = disclosuresManager;
  }

  /**
   * Same pattern as `injectDisclosuresManager`, for the package-private `cloudMessagesController`
   * field.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity.cloudMessagesController")
  public static void injectCloudMessagesController(GenericMainActivity instance,
      CloudMessagesController cloudMessagesController) {
    instance.cloudMessagesController = cloudMessagesController;
  }
}
