package com.ts.sdkhost.di;

import android.content.Context;

import com.ts.common.api.core.encryption.Encryptor;
import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricCryptographyProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the biometric provider. Each get() reruns the module's platform and
 * ServiceLoader selection; the component caches the result through DoubleCheck.
 */
public final class RootModule_ProvideBiometricAuthenticatorFactory implements Factory<BiometricCryptographyProvider> {
  private final RootModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Encryptor> encryptorProvider;

  public RootModule_ProvideBiometricAuthenticatorFactory(
      RootModule module,
      Provider<Context> contextProvider,
      Provider<Encryptor> encryptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public BiometricCryptographyProvider get() {
    // Context and encryptor are read from their providers at call time. When they are scoped, as
    // in DaggerRootComponent, they are the shared instances.
    return provideBiometricAuthenticator(module, contextProvider.get(), encryptorProvider.get());
  }

  public static RootModule_ProvideBiometricAuthenticatorFactory create(RootModule module,
      Provider<Context> contextProvider, Provider<Encryptor> encryptorProvider) {
    return new RootModule_ProvideBiometricAuthenticatorFactory(module, contextProvider, encryptorProvider);
  }

  public static BiometricCryptographyProvider provideBiometricAuthenticator(RootModule instance,
      Context context, Encryptor encryptor) {
    // The module never returns null, but this check still guards the non-@Nullable contract with
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideBiometricAuthenticator(context, encryptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
