/*
 * Fills the one injected field of Installation, the cloud messages controller, from a provider;
 * the static inject method is also called by Installation_Factory right after construction.
 */
package com.fenvetro.tdmobile.android.app;

import com.fenvetro.tdmobile.fcm.CloudMessagesController;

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
public final class Installation_MembersInjector implements MembersInjector<Installation> {
  public final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public Installation_MembersInjector(
      Provider<CloudMessagesController> cloudMessagesControllerProvider) {
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
  }

  public static MembersInjector<Installation> create(
      Provider<CloudMessagesController> cloudMessagesControllerProvider) {
    return new Installation_MembersInjector(cloudMessagesControllerProvider);
  }

  @Override
  public void injectMembers(Installation instance) {
    // One get() per injection; injecting an already built Installation again replaces its
    // controller.
    injectCloudMessagesController(instance, cloudMessagesControllerProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.app.Installation.cloudMessagesController")
  public static void injectCloudMessagesController(Installation instance,
      CloudMessagesController cloudMessagesController) {
    // Direct field write, so the field must stay non-private and visible from this package.
    instance.cloudMessagesController = cloudMessagesController;
  }
}
