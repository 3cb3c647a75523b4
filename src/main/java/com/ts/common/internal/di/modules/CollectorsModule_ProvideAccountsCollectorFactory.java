/*
 * Builds the accounts Collector by asking a Provider<AccountsCollector> for an instance and
 * passing it through CollectorsModule.accountsCollector.
 */
package com.ts.common.internal.di.modules;

import com.ts.common.api.core.collection.Collector;
import com.ts.common.internal.core.collection.impl.AccountsCollector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectorsModule_ProvideAccountsCollectorFactory
    implements Factory<Collector> {
  public final CollectorsModule module;

  public final Provider<AccountsCollector> provider;

  public CollectorsModule_ProvideAccountsCollectorFactory(CollectorsModule module,
      Provider<AccountsCollector> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public Collector get() {
    // It requests a new value from the provider on every call, so any caching comes from the
    // provider rather than from this factory.
    return provideAccountsCollector(module, provider.get());
  }

  public static CollectorsModule_ProvideAccountsCollectorFactory create(CollectorsModule module,
      Provider<AccountsCollector> provider) {
    return new CollectorsModule_ProvideAccountsCollectorFactory(module, provider);
  }

  public static Collector provideAccountsCollector(CollectorsModule instance,
      AccountsCollector accountsCollector) {
    // It routes through the module method and throws NullPointerException with the given message
    // if that method returns null.
    return Preconditions.checkNotNull(instance.accountsCollector(accountsCollector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
