/*
 * Supplies the Android Context from AppModule.applicationContext(), calling the module anew on
 * every get() and checking the result for null.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  public final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideInstance(module);
  }

  public static Context provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * The constructor stores the module without checking it, so a null module makes this call fail
   * with a NullPointerException at get() time.
   */
  public static Context proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.applicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
