/*
 * Builds a new PlayServicesUpdater for Dagger from the application context and the Firebase
 * reporter, resolving both providers on every get() call.
 */
package com.fenvetro.tdmobile.android.app;

import android.content.Context;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;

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
public final class PlayServicesUpdater_Factory implements Factory<PlayServicesUpdater> {
  public final Provider<Context> appContextProvider;

  public final Provider<Firebase> firebaseProvider;

  public PlayServicesUpdater_Factory(Provider<Context> appContextProvider,
      Provider<Firebase> firebaseProvider) {
    this.appContextProvider = appContextProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PlayServicesUpdater get() {
    // Providers are read in constructor-argument order, context first; if either throws, no
    // instance is created.
    return newInstance(appContextProvider.get(), firebaseProvider.get());
  }

  public static PlayServicesUpdater_Factory create(Provider<Context> appContextProvider,
      Provider<Firebase> firebaseProvider) {
    return new PlayServicesUpdater_Factory(appContextProvider, firebaseProvider);
  }

  // Usable directly by code that already holds both values, without going through the providers.
  public static PlayServicesUpdater newInstance(Context appContext, Firebase firebase) {
    return new PlayServicesUpdater(appContext, firebase);
  }
}
