/*
 * Dagger factory for CloudMessagesController. The scope metadata names AppScope, so the component
 * can keep a single instance. get reads the Context provider on every call and hands the result to
 * newInstance, which only runs the constructor.
 */
package com.fenvetro.tdmobile.fcm;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CloudMessagesController_Factory implements Factory<CloudMessagesController> {
  public final Provider<Context> contextProvider;

  public CloudMessagesController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CloudMessagesController get() {
    return newInstance(contextProvider.get());
  }

  public static CloudMessagesController_Factory create(Provider<Context> contextProvider) {
    return new CloudMessagesController_Factory(contextProvider);
  }

  // Callable directly with a Context, bypassing the provider.
  public static CloudMessagesController newInstance(Context context) {
    return new CloudMessagesController(context);
  }
}
