/*
 * Dagger factory for SettingsModeHelper. It holds one provider per constructor argument. On each
 * get call it pulls a value from all three providers and passes them in order to newInstance,
 * which calls the injected constructor. create wraps the providers into a factory. The AppScope in
 * ScopeMetadata means the component, not this class, keeps a single instance.
 */
package com.fenvetro.tdmobile.biometric;

import com.fenvetro.tdmobile.fcm.CloudMessagesController;
import com.fenvetro.tdmobile.model.NotificationsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class SettingsModeHelper_Factory implements Factory<SettingsModeHelper> {
  public final Provider<NotificationsModel> notificationsModelProvider;

  public final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public final Provider<Biometrics> biometricsProvider;

  public SettingsModeHelper_Factory(Provider<NotificationsModel> notificationsModelProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<Biometrics> biometricsProvider) {
    this.notificationsModelProvider = notificationsModelProvider;
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
    this.biometricsProvider = biometricsProvider;
  }

  @Override
  public SettingsModeHelper get() {
    // Values are passed in the constructor's parameter order. Any change to the SettingsModeHelper
    // constructor must be matched here, in create and in newInstance.
    return newInstance(notificationsModelProvider.get(), cloudMessagesControllerProvider.get(), biometricsProvider.get());
  }

  public static SettingsModeHelper_Factory create(
      Provider<NotificationsModel> notificationsModelProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider,
      Provider<Biometrics> biometricsProvider) {
    return new SettingsModeHelper_Factory(notificationsModelProvider, cloudMessagesControllerProvider, biometricsProvider);
  }

  public static SettingsModeHelper newInstance(NotificationsModel notificationsModel,
      CloudMessagesController cloudMessagesController, Biometrics biometrics) {
    return new SettingsModeHelper(notificationsModel, cloudMessagesController, biometrics);
  }
}
