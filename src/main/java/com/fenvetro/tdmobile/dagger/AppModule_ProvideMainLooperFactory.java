/*
 * Supplies an Android Looper from AppModule.provideMainLooper and takes no dependencies. get()
 * forwards to provideInstance and then to proxyProvideMainLooper, calling the module again on each
 * request.
 */
package com.fenvetro.tdmobile.dagger;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideMainLooperFactory implements Factory<Looper> {
  public final AppModule module;

  public AppModule_ProvideMainLooperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideMainLooperFactory create(AppModule module) {
    return new AppModule_ProvideMainLooperFactory(module);
  }

  public static Looper provideInstance(AppModule module) {
    return proxyProvideMainLooper(module);
  }

  public static Looper proxyProvideMainLooper(AppModule instance) {
    // checkNotNull rejects a null Looper from the module by throwing NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(instance.provideMainLooper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
