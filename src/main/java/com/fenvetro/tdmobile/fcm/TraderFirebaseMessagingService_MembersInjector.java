/*
 * Dagger members injector that fills the three @Inject fields of TraderFirebaseMessagingService.
 * It keeps one Provider per field. injectMembers asks each provider for a value and writes it
 * through a matching static setter, in this order: controller, notifier, application. The setters
 * assign the fields directly, so those fields must stay visible to this package for the
 * assignments to compile.
 */
package com.fenvetro.tdmobile.fcm;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.messages.BackgroundNotifier;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TraderFirebaseMessagingService_MembersInjector implements MembersInjector<TraderFirebaseMessagingService> {
  public final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public final Provider<BackgroundNotifier> backgroundNotifierProvider;

  public final Provider<TDApplication> applicationProvider;

  public TraderFirebaseMessagingService_MembersInjector(
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<BackgroundNotifier> backgroundNotifierProvider,
      Provider<TDApplication> applicationProvider) {
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
    this.backgroundNotifierProvider = backgroundNotifierProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MembersInjector<TraderFirebaseMessagingService> create(
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<BackgroundNotifier> backgroundNotifierProvider,
      Provider<TDApplication> applicationProvider) {
    return new TraderFirebaseMessagingService_MembersInjector(cloudMessagesControllerProvider, backgroundNotifierProvider, applicationProvider);
  }

  @Override
  public void injectMembers(TraderFirebaseMessagingService instance) {
    // Each provider is queried on every injection, so whether instances are shared across services
    // depends on how each provider is scoped.
    injectCloudMessagesController(instance, cloudMessagesControllerProvider.get());
    injectBackgroundNotifier(instance, backgroundNotifierProvider.get());
    injectApplication(instance, applicationProvider.get());
  }

  // The annotation names the service field that this setter assigns.
  @InjectedFieldSignature("com.fenvetro.tdmobile.fcm.TraderFirebaseMessagingService.cloudMessagesController")
  public static void injectCloudMessagesController(
      TraderFirebaseMessagingService instance, CloudMessagesController cloudMessagesController) {
    instance.cloudMessagesController = cloudMessagesController;
  }

  // Writes only the notifier field, so callers can set it alone without running the other two
  // setters.
  @InjectedFieldSignature("com.fenvetro.tdmobile.fcm.TraderFirebaseMessagingService.backgroundNotifier")
  public static void injectBackgroundNotifier(TraderFirebaseMessagingService instance,
      BackgroundNotifier backgroundNotifier) {
    instance.backgroundNotifier = backgroundNotifier;
  }

  // Sets the application reference that onMessageReceived reads to learn whether the app is in the
  // foreground.
  @InjectedFieldSignature("com.fenvetro.tdmobile.fcm.TraderFirebaseMessagingService.application")
  public static void injectApplication(TraderFirebaseMessagingService instance,
      TDApplication application) {
    instance.application = application;
  }
}
