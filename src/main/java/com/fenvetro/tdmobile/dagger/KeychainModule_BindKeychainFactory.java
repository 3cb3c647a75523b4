/*
 * Turns a KeychainProvider into the Keychain binding by calling KeychainModule.bindKeychain with
 * the provider resolved on each get(). Both keychain factories in this package are unscoped in
 * their metadata. As a result, every call to get() reaches the provider binding and then this
 * module method again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenratia.mobile.commoninterface.data.Keychain;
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
public final class KeychainModule_BindKeychainFactory implements Factory<Keychain> {
  public final KeychainModule module;

  // Provider of the KeychainProvider, resolved lazily inside get().
  public final Provider<KeychainProvider> keychainProviderProvider;

  public KeychainModule_BindKeychainFactory(KeychainModule module,
      Provider<KeychainProvider> keychainProviderProvider) {
    this.module = module;
    this.keychainProviderProvider = keychainProviderProvider;
  }

  @Override
  public Keychain get() {
    return bindKeychain(module, keychainProviderProvider.get());
  }

  // Throws NullPointerException if the module returns no Keychain.
  public static Keychain bindKeychain(KeychainModule instance, KeychainProvider keychainProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bindKeychain(keychainProvider));
  }

  public static KeychainModule_BindKeychainFactory create(KeychainModule module,
      Provider<KeychainProvider> keychainProviderProvider) {
    return new KeychainModule_BindKeychainFactory(module, keychainProviderProvider);
  }
}
