/*
 * Builds the Encryption object by resolving a CryptoPlatformProvider and handing it to
 * AppModule.encryption, then rejecting a null result. The platform is looked up on each get(), and
 * the Encryption produced is the type the EncryptionHelper factory asks for.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.security.CryptoPlatformProvider;
import com.fenvetro.tdmobile.android.app.security.Encryption;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptionFactory implements Factory<Encryption> {
  public final AppModule module;

  /**
   * A javax.inject Provider whose get() yields the CryptoPlatformProvider value that is passed to
   * the module.
   */
  public final Provider<CryptoPlatformProvider> platformProvider;

  public AppModule_ProvideEncryptionFactory(
      AppModule module, Provider<CryptoPlatformProvider> platformProvider) {
    this.module = module;
    this.platformProvider = platformProvider;
  }

  @Override
  public Encryption get() {
    return provideInstance(module, platformProvider);
  }

  public static Encryption provideInstance(
      AppModule module, Provider<CryptoPlatformProvider> platformProvider) {
    return proxyProvideEncryption(module, platformProvider.get());
  }

  public static AppModule_ProvideEncryptionFactory create(
      AppModule module, Provider<CryptoPlatformProvider> platformProvider) {
    return new AppModule_ProvideEncryptionFactory(module, platformProvider);
  }

  /**
   * Throws a NullPointerException with the fixed message if the module returns null.
   */
  public static Encryption proxyProvideEncryption(
      AppModule instance, CryptoPlatformProvider platform) {
    return Preconditions.checkNotNull(
        instance.encryption(platform), "Cannot return null from a non-@Nullable @Provides method");
  }
}
