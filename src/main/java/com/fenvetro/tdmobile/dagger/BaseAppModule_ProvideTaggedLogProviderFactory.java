/*
 * Creates a TaggedLogProvider by giving the module an ILogger taken from loggerProvider. Each
 * get() fetches the logger first and then calls provideTaggedLogProvider. The binding is unscoped,
 * so every request leads to a fresh call on the module.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.thinkorswim.ILogger;
import com.fenratia.TaggedLogProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideTaggedLogProviderFactory implements Factory<TaggedLogProvider> {
  public final BaseAppModule module;

  /**
   * Used inside get() rather than in the constructor, so the logger is not fetched until a
   * TaggedLogProvider is actually requested.
   */
  public final Provider<ILogger> loggerProvider;

  public BaseAppModule_ProvideTaggedLogProviderFactory(BaseAppModule module,
      Provider<ILogger> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TaggedLogProvider get() {
    return provideTaggedLogProvider(module, loggerProvider.get());
  }

  public static BaseAppModule_ProvideTaggedLogProviderFactory create(BaseAppModule module,
      Provider<ILogger> loggerProvider) {
    return new BaseAppModule_ProvideTaggedLogProviderFactory(module, loggerProvider);
  }

  public static TaggedLogProvider provideTaggedLogProvider(BaseAppModule instance,
      ILogger logger) {
    // A null TaggedLogProvider from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideTaggedLogProvider(logger));
  }
}
