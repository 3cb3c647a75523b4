/*
 * Dagger members injector for the single @Inject field of TradesNotificationService. injectMembers
 * takes a BackgroundNotifier from the stored provider and assigns it through the static
 * injectBackgroundNotifier, which other code can also call directly.
 */
package com.fenvetro.tdmobile.fcm;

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
public final class TradesNotificationService_MembersInjector implements MembersInjector<TradesNotificationService> {
  public final Provider<BackgroundNotifier> backgroundNotifierProvider;

  public TradesNotificationService_MembersInjector(
      Provider<BackgroundNotifier> backgroundNotifierProvider) {
    this.backgroundNotifierProvider = backgroundNotifierProvider;
  }

  public static MembersInjector<TradesNotificationService> create(
      Provider<BackgroundNotifier> backgroundNotifierProvider) {
    return new TradesNotificationService_MembersInjector(backgroundNotifierProvider);
  }

  @Override
  public void injectMembers(TradesNotificationService instance) {
    // The provider is called on every injection, so whether services share one notifier depends on
    // how the provider is scoped.
    injectBackgroundNotifier(instance, backgroundNotifierProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.fcm.TradesNotificationService.backgroundNotifier")
  public static void injectBackgroundNotifier(TradesNotificationService instance,
      BackgroundNotifier backgroundNotifier) {
    instance.backgroundNotifier = backgroundNotifier;
  }
}
