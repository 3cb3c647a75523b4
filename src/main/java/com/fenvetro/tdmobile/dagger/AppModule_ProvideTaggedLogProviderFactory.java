/*
 * Builds the TaggedLogProvider by resolving an ILogger from its provider and passing it to
 * AppModule.provideTaggedLogProvider. get() calls provideInstance, which does the lookup, and then
 * proxyProvideTaggedLogProvider calls the module and checks the result. The ILogger is looked up
 * on each get(), not at construction.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.thinkorswim.ILogger;
import com.fenratia.TaggedLogProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideTaggedLogProviderFactory implements Factory<TaggedLogProvider> {
  public final AppModule module;

  public final Provider<ILogger> loggerProvider;

  public AppModule_ProvideTaggedLogProviderFactory(AppModule module,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TaggedLogProvider get() {
    return provideInstance(module, loggerProvider);
  }

  public static AppModule_ProvideTaggedLogProviderFactory create(AppModule module,
      Provider<ILogger> loggerProvider) {
    return new AppModule_ProvideTaggedLogProviderFactory(module, loggerProvider);
  }

  public static TaggedLogProvider provideInstance(AppModule module,
      Provider<ILogger> loggerProvider) {
    return proxyProvideTaggedLogProvider(module, loggerProvider.get());
  }

  public static TaggedLogProvider proxyProvideTaggedLogProvider(AppModule instance,
      ILogger logger) {
    // A null TaggedLogProvider from the module makes checkNotNull throw NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideTaggedLogProvider(logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
