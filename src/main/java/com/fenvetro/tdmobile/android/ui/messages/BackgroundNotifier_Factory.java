/*
 * Dagger-generated factory for BackgroundNotifier that takes a Context from the provider on each
 * get() call and hands it to the constructor through newInstance. create only wraps the provider.
 * newInstance can also be called directly when a Context is already at hand. The factory keeps no
 * instance itself, so each get() builds a new notifier.
 */
package com.fenvetro.tdmobile.android.ui.messages;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class BackgroundNotifier_Factory implements Factory<BackgroundNotifier> {
  public final Provider<Context> contextProvider;

  public BackgroundNotifier_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BackgroundNotifier get() {
    return newInstance(contextProvider.get());
  }

  public static BackgroundNotifier_Factory create(Provider<Context> contextProvider) {
    return new BackgroundNotifier_Factory(contextProvider);
  }

  public static BackgroundNotifier newInstance(Context context) {
    return new BackgroundNotifier(context);
  }
}
