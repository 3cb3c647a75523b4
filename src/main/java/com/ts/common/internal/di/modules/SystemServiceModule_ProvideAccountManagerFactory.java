/*
 * Supplies AccountManager by reading a Context from its provider and passing it to
 * SystemServiceModule.accountManager, which calls AccountManager.get.
 */
package com.ts.common.internal.di.modules;

import android.accounts.AccountManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemServiceModule_ProvideAccountManagerFactory
    implements Factory<AccountManager> {
  public final SystemServiceModule module;

  public final Provider<Context> provider;

  public SystemServiceModule_ProvideAccountManagerFactory(SystemServiceModule module,
      Provider<Context> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountManager get() {
    // Every request fetches the context again and makes a new AccountManager.get call.
    return provideAccountManager(module, provider.get());
  }

  public static SystemServiceModule_ProvideAccountManagerFactory create(SystemServiceModule module,
      Provider<Context> provider) {
    // This only stores its arguments for later get() calls.
    return new SystemServiceModule_ProvideAccountManagerFactory(module, provider);
  }

  public static AccountManager provideAccountManager(SystemServiceModule instance, Context context) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.accountManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
