/*
 * Builds a PlayServicesUpdater from a Context and a Firebase instance by calling
 * BaseAppModule.providePlayServicesUpdater. get() resolves the context and then Firebase, calls
 * the module and checks what comes back for null. The class keeps no state beyond the module and
 * the two providers, so every get() repeats the whole sequence.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.android.app.PlayServicesUpdater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvidePlayServicesUpdaterFactory implements Factory<PlayServicesUpdater> {
  public final BaseAppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<Firebase> firebaseProvider;

  public BaseAppModule_ProvidePlayServicesUpdaterFactory(BaseAppModule module,
      Provider<Context> contextProvider, Provider<Firebase> firebaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public PlayServicesUpdater get() {
    // Both providers are read on every call, even if the module would reuse an earlier updater,
    // because the arguments are evaluated before the module method runs.
    return providePlayServicesUpdater(module, contextProvider.get(), firebaseProvider.get());
  }

  public static BaseAppModule_ProvidePlayServicesUpdaterFactory create(BaseAppModule module,
      Provider<Context> contextProvider, Provider<Firebase> firebaseProvider) {
    return new BaseAppModule_ProvidePlayServicesUpdaterFactory(module, contextProvider, firebaseProvider);
  }

  public static PlayServicesUpdater providePlayServicesUpdater(BaseAppModule instance,
      Context context, Firebase firebase) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayServicesUpdater(context, firebase));
  }
}
