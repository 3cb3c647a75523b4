/*
 * Supplies the file logger: get() resolves a Context from its provider and passes it through
 * provideInstance and proxyProvideLog to AppModule.provideLog. Nothing is cached, so each get()
 * looks up the Context again and calls the module again.
 */
package com.fenvetro.tdmobile.dagger;

import android.content.Context;

import com.fenratia.IFileLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLogFactory implements Factory<IFileLogger> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AppModule_ProvideLogFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public IFileLogger get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideLogFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideLogFactory(module, contextProvider);
  }

  public static IFileLogger provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideLog(module, contextProvider.get());
  }

  public static IFileLogger proxyProvideLog(AppModule instance, Context context) {
    // A null from provideLog makes checkNotNull throw NullPointerException with this message
    // rather than return null.
    return Preconditions.checkNotNull(instance.provideLog(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
