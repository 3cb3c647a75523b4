/*
 * Exposes the Looper returned by BaseAppModule.provideMainLooper as an injectable binding and
 * checks it for null on each get(). Between calls the factory holds nothing but the module
 * reference.
 */
package com.fenvetro.tdmobile.dagger;

import android.os.Looper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideMainLooperFactory implements Factory<Looper> {
  public final BaseAppModule module;

  public BaseAppModule_ProvideMainLooperFactory(BaseAppModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    return provideMainLooper(module);
  }

  public static BaseAppModule_ProvideMainLooperFactory create(BaseAppModule module) {
    return new BaseAppModule_ProvideMainLooperFactory(module);
  }

  public static Looper provideMainLooper(BaseAppModule instance) {
    // A null Looper from the module causes a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideMainLooper());
  }
}
