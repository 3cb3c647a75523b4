/*
 * Supplies the NotificationsModel from AppModule.provideNotificationsModel, which needs no inputs.
 * get() and provideInstance both route to the static proxy, so code that holds only an AppModule
 * gets the same checked result without building a factory. The factory stores no instance itself.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.NotificationsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideNotificationsModelFactory implements Factory<NotificationsModel> {
  public final AppModule module;

  public AppModule_ProvideNotificationsModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationsModel get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideNotificationsModelFactory create(AppModule module) {
    return new AppModule_ProvideNotificationsModelFactory(module);
  }

  public static NotificationsModel provideInstance(AppModule module) {
    return proxyProvideNotificationsModel(module);
  }

  public static NotificationsModel proxyProvideNotificationsModel(AppModule instance) {
    // A null from the module makes checkNotNull throw NullPointerException here.
    return Preconditions.checkNotNull(instance.provideNotificationsModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
