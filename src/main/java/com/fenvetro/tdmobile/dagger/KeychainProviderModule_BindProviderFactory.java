/*
 * Supplies KeychainProvider by passing the Application into KeychainProviderModule.bindProvider.
 * It produces the type that KeychainModule_BindKeychainFactory takes as input. The scope metadata
 * is empty and the factory caches nothing, so it asks its application provider and the module
 * again on every get().
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;

import com.fenratia.mobile.keychain.KeychainProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeychainProviderModule_BindProviderFactory implements Factory<KeychainProvider> {
  public final KeychainProviderModule module;

  // Resolved only inside get(), so building the factory does not touch the Application binding.
  public final Provider<Application> applicationProvider;

  public KeychainProviderModule_BindProviderFactory(KeychainProviderModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeychainProvider get() {
    return bindProvider(module, applicationProvider.get());
  }

  // A null KeychainProvider from the module is turned into NullPointerException.
  public static KeychainProvider bindProvider(KeychainProviderModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.bindProvider(application));
  }

  public static KeychainProviderModule_BindProviderFactory create(KeychainProviderModule module,
      Provider<Application> applicationProvider) {
    return new KeychainProviderModule_BindProviderFactory(module, applicationProvider);
  }
}
