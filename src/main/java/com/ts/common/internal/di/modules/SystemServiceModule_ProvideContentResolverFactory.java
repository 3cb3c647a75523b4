/*
 * Supplies a ContentResolver by passing the Context from contextProvider to
 * SystemServiceModule.contentResolver on every get() call. create() and the constructor only
 * capture the module and provider, so all work is deferred to get(). A null result from the module
 * is rejected with a NullPointerException carrying the @Provides message, in get() and in the
 * static proxy alike.
 */
package com.ts.common.internal.di.modules;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  public final SystemServiceModule module;

  public final Provider<Context> contextProvider;

  public SystemServiceModule_ProvideContentResolverFactory(SystemServiceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContentResolver get() {
    return Preconditions.checkNotNull(
        module.contentResolver(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SystemServiceModule_ProvideContentResolverFactory create(SystemServiceModule module,
      Provider<Context> contextProvider) {
    return new SystemServiceModule_ProvideContentResolverFactory(module, contextProvider);
  }

  /** Proxies {@link SystemServiceModule#contentResolver(Context)}. */
  public static ContentResolver provideContentResolver(SystemServiceModule instance,
      Context context) {
    // The static proxy ignores the stored fields and uses the module instance and Context passed
    // in, but applies the same null check.
    return Preconditions.checkNotNull(
        instance.contentResolver(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
