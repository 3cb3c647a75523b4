/*
 * Supplies an AccessTokenProvider by calling AppModule.providesAccessTokenProvider; the static
 * create and proxy methods let callers reach the same value with or without a factory instance.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesAccessTokenProviderFactory implements Factory<AccessTokenProvider> {
  public final AppModule module;

  public AppModule_ProvidesAccessTokenProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccessTokenProvider get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidesAccessTokenProviderFactory create(AppModule module) {
    return new AppModule_ProvidesAccessTokenProviderFactory(module);
  }

  public static AccessTokenProvider proxyProvidesAccessTokenProvider(AppModule instance) {
    // A null from the module throws NullPointerException with this message instead of passing null
    // on to whatever consumes the binding.
    return Preconditions.checkNotNull(instance.providesAccessTokenProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AccessTokenProvider provideInstance(AppModule module) {
    return proxyProvidesAccessTokenProvider(module);
  }
}
