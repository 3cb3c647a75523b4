/*
 * Builds an Installation in two steps for Dagger: newInstance runs the constructor with the
 * application, then get() injects the cloud messages controller field through the members
 * injector. Code that runs between those steps, including the constructor itself, sees that field
 * as null.
 */
package com.fenvetro.tdmobile.android.app;

import com.fenvetro.tdmobile.fcm.CloudMessagesController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Installation_Factory implements Factory<Installation> {
  public final Provider<TDApplication> applicationProvider;

  public final Provider<CloudMessagesController> cloudMessagesControllerProvider;

  public Installation_Factory(Provider<TDApplication> applicationProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider) {
    this.applicationProvider = applicationProvider;
    this.cloudMessagesControllerProvider = cloudMessagesControllerProvider;
  }

  @Override
  public Installation get() {
    Installation instance = newInstance(applicationProvider.get());
    // Each get() call builds a new Installation and pulls a controller from its provider; any
    // reuse of instances is left to the component.
    Installation_MembersInjector.injectCloudMessagesController(instance, cloudMessagesControllerProvider.get());
    return instance;
  }

  public static Installation_Factory create(Provider<TDApplication> applicationProvider,
      Provider<CloudMessagesController> cloudMessagesControllerProvider) {
    return new Installation_Factory(applicationProvider, cloudMessagesControllerProvider);
  }

  public static Installation newInstance(TDApplication application) {
    return new Installation(application);
  }
}
