/*
 * Dagger factory for PreferencesGlobalStorageService: get takes a Context and an Encryptor from
 * its two providers and calls the constructor. create wraps the providers, and newInstance takes
 * the values directly.
 */
package com.ts.common.internal.core.storage;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesGlobalStorageService_Factory implements Factory<PreferencesGlobalStorageService> {
  public final Provider<Context> contextProvider;

  public final Provider<Encryptor> encryptorProvider;

  public PreferencesGlobalStorageService_Factory(Provider<Context> contextProvider,
      Provider<Encryptor> encryptorProvider) {
    this.contextProvider = contextProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public PreferencesGlobalStorageService get() {
    // Each get builds a new instance, which reruns the migration check and the decrypt-and-parse
    // of the stored data; the instances share the static lock.
    return new PreferencesGlobalStorageService(contextProvider.get(), encryptorProvider.get());
  }

  public static PreferencesGlobalStorageService_Factory create(Provider<Context> contextProvider,
      Provider<Encryptor> encryptorProvider) {
    return new PreferencesGlobalStorageService_Factory(contextProvider, encryptorProvider);
  }

  /** Proxies {@link PreferencesGlobalStorageService#PreferencesGlobalStorageService(Context, Encryptor)}. */
  public static PreferencesGlobalStorageService newInstance(Context context, Encryptor encryptor) {
    return new PreferencesGlobalStorageService(context, encryptor);
  }
}
