/*
 * Supplies the Firebase binding: get() resolves a TimeUtils and passes it to
 * BaseAppModule.provideFirebase through the static provideFirebase, which rejects null. Firebase
 * is an input to the AuthenticationManager, ClickstreamReporter and encrypted data store
 * factories. The AppScope annotation is declared, but this factory stores no instance.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.analytics.firebase.Firebase;
import com.fenvetro.tdmobile.utils.TimeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideFirebaseFactory implements Factory<Firebase> {
  public final BaseAppModule module;

  // Kept unresolved until get(); building the factory creates no TimeUtils.
  public final Provider<TimeUtils> timeUtilsProvider;

  public BaseAppModule_ProvideFirebaseFactory(BaseAppModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    this.module = module;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public Firebase get() {
    // TimeUtils is resolved before the module call; if its provider throws, no Firebase is built.
    return provideFirebase(module, timeUtilsProvider.get());
  }

  public static BaseAppModule_ProvideFirebaseFactory create(BaseAppModule module,
      Provider<TimeUtils> timeUtilsProvider) {
    return new BaseAppModule_ProvideFirebaseFactory(module, timeUtilsProvider);
  }

  public static Firebase provideFirebase(BaseAppModule instance, TimeUtils timeUtils) {
    // A null Firebase from the module raises NullPointerException here rather than in one of its
    // consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebase(timeUtils));
  }
}
