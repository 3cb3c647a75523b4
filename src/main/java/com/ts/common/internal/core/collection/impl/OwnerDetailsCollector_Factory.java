/*
 * Lets Dagger build OwnerDetailsCollector instances: create() wraps the account and
 * content-resolver providers in a factory, and get() resolves both and hands them to
 * newInstance(), the one place that calls the collector's constructor.
 */
package com.ts.common.internal.core.collection.impl;

import android.accounts.AccountManager;
import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for OwnerDetailsCollector; each get() builds a new collector from the current
 * providers.
 */
public final class OwnerDetailsCollector_Factory implements Factory<OwnerDetailsCollector> {
  public final Provider<AccountManager> accountManagerProvider;

  public final Provider<ContentResolver> contentResolverProvider;

  public OwnerDetailsCollector_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public OwnerDetailsCollector get() {
    // Both providers are asked on every call and nothing is cached here, so the new collector
    // holds whatever they return at that moment.
    return newInstance(accountManagerProvider.get(), contentResolverProvider.get());
  }

  public static OwnerDetailsCollector_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new OwnerDetailsCollector_Factory(accountManagerProvider, contentResolverProvider);
  }

  /**
   * Static path that needs no providers, for callers that already hold both dependencies.
   */
  public static OwnerDetailsCollector newInstance(AccountManager accountManager,
      ContentResolver contentResolver) {
    return new OwnerDetailsCollector(accountManager, contentResolver);
  }
}
