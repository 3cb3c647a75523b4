/*
 * Dagger factory for the Encryptor. Each get() first pulls a Context from the injected provider
 * and then passes it to RootModule.provideEncryptor, so the Context is resolved at call time, not
 * when the factory is built.
 */
package com.ts.sdkhost.di;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootModule_ProvideEncryptorFactory implements Factory<Encryptor> {
  private final RootModule module;

  private final Provider<Context> contextProvider;

  public RootModule_ProvideEncryptorFactory(
      RootModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Encryptor get() {
    return provideEncryptor(module, contextProvider.get());
  }

  public static RootModule_ProvideEncryptorFactory create(
      RootModule module, Provider<Context> contextProvider) {
    return new RootModule_ProvideEncryptorFactory(module, contextProvider);
  }

  /**
   * Shared by get() and direct callers; a null from the module raises a NullPointerException with
   * the fixed message.
   */
  public static Encryptor provideEncryptor(RootModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideEncryptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
