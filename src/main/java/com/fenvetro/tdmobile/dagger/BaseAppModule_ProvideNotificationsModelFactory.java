/*
 * Supplies a NotificationsModel by calling BaseAppModule.provideNotificationsModel and checking
 * the result for null.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.model.NotificationsModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the neighbouring factories, this scope metadata is empty, so the binding is unscoped.
 * Each injection that goes through get() calls the module method again and gets whatever that
 * fresh call returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideNotificationsModelFactory implements Factory<NotificationsModel> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideNotificationsModelFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public NotificationsModel get() {
    return provideNotificationsModel(module);
  }

  public static BaseAppModule_ProvideNotificationsModelFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideNotificationsModelFactory(module);
  }

  public static NotificationsModel provideNotificationsModel(BaseAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsModel());
  }
}
