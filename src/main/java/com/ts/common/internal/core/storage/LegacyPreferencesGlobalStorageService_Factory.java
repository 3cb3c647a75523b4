/*
 * Dagger factory that builds a LegacyPreferencesGlobalStorageService from the Context its provider
 * supplies; create wraps a provider, and newInstance calls the constructor directly.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegacyPreferencesGlobalStorageService_Factory implements Factory<LegacyPreferencesGlobalStorageService> {
  public final Provider<Context> contextProvider;

  public LegacyPreferencesGlobalStorageService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LegacyPreferencesGlobalStorageService get() {
    // Each get builds a fresh instance, so the empty-check, the migrate call and the username read
    // run again every time.
    return new LegacyPreferencesGlobalStorageService(contextProvider.get());
  }

  public static LegacyPreferencesGlobalStorageService_Factory create(
      Provider<Context> contextProvider) {
    return new LegacyPreferencesGlobalStorageService_Factory(contextProvider);
  }

  /** Proxies {@link LegacyPreferencesGlobalStorageService#LegacyPreferencesGlobalStorageService(Context)}. */
  public static LegacyPreferencesGlobalStorageService newInstance(Context context) {
    return new LegacyPreferencesGlobalStorageService(context);
  }
}
