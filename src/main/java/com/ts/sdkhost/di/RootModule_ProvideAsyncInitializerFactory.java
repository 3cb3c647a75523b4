package com.ts.sdkhost.di;

import com.ts.common.internal.core.utils.AsyncInitializer;
import com.ts.common.internal.core.utils.AsyncInitializerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AsyncInitializer binding. Calling it repeatedly is not scoped; the
 * component wraps it in DoubleCheck to share one instance.
 */
public final class RootModule_ProvideAsyncInitializerFactory implements Factory<AsyncInitializer> {
  private final RootModule module;

  private final Provider<AsyncInitializerImpl> implProvider;

  public RootModule_ProvideAsyncInitializerFactory(
      RootModule module,
      Provider<AsyncInitializerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public AsyncInitializer get() {
    // Resolves a fresh implementation from implProvider on each call before handing it to the
    // module.
    return provideAsyncInitializer(module, implProvider.get());
  }

  public static RootModule_ProvideAsyncInitializerFactory create(RootModule module,
      Provider<AsyncInitializerImpl> implProvider) {
    return new RootModule_ProvideAsyncInitializerFactory(module, implProvider);
  }

  public static AsyncInitializer provideAsyncInitializer(RootModule instance,
      AsyncInitializerImpl impl) {
    // A null return from the module is turned into NullPointerException with this message, since
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAsyncInitializer(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
