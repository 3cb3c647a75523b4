/*
 * Supplies the Encryption binding: get() resolves a CryptoPlatformProvider and passes it, with the
 * module, to the static provideEncryption, which calls BaseAppModule.provideEncryption and rejects
 * null. The AppScope annotation is declared, but no instance is cached here, so each get() builds
 * again unless the holder keeps one.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.security.CryptoPlatformProvider;
import com.fenvetro.tdmobile.android.app.security.Encryption;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAppModule_ProvideEncryptionFactory implements Factory<Encryption> {
  public final BaseAppModule module;

  // A Provider wrapping a CryptoPlatformProvider: get() must call its get() to obtain the
  // CryptoPlatformProvider object itself before the module can use it.
  public final Provider<CryptoPlatformProvider> cryptoPlatformProvider;

  public BaseAppModule_ProvideEncryptionFactory(BaseAppModule module,
      Provider<CryptoPlatformProvider> cryptoPlatformProvider) {
    this.module = module;
    this.cryptoPlatformProvider = cryptoPlatformProvider;
  }

  @Override
  public Encryption get() {
    // Resolves the platform provider first; if that lookup throws, provideEncryption is never
    // called.
    return provideEncryption(module, cryptoPlatformProvider.get());
  }

  public static BaseAppModule_ProvideEncryptionFactory create(BaseAppModule module,
      Provider<CryptoPlatformProvider> cryptoPlatformProvider) {
    return new BaseAppModule_ProvideEncryptionFactory(module, cryptoPlatformProvider);
  }

  public static Encryption provideEncryption(BaseAppModule instance,
      CryptoPlatformProvider cryptoPlatformProvider) {
    // A null Encryption from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryption(cryptoPlatformProvider));
  }
}
