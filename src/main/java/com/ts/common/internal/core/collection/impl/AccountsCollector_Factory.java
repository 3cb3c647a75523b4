/*
 * Dagger Factory for AccountsCollector. Each get() asks the stored provider for an AccountManager
 * and builds a new collector through newInstance.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.AccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountsCollector_Factory implements Factory<AccountsCollector> {
  public final Provider<AccountManager> accountManagerProvider;

  public AccountsCollector_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountsCollector get() {
    // Builds a new instance on every call.
    return newInstance(accountManagerProvider.get());
  }

  public static AccountsCollector_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new AccountsCollector_Factory(accountManagerProvider);
  }

  public static AccountsCollector newInstance(AccountManager accountManager) {
    return new AccountsCollector(accountManager);
  }
}
