/*
 * Wraps an Encryption into an EncryptionHelper: get() resolves the Encryption provider and passes
 * the value to AppModule.encryptionHelper, whose result must not be null. The helper type produced
 * here is one of the five inputs requested by the AuthenticationManager factory.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideEncryptionHelperFactory implements Factory<EncryptionHelper> {
  public final AppModule module;

  public final Provider<Encryption> encryptionProvider;

  public AppModule_ProvideEncryptionHelperFactory(
      AppModule module, Provider<Encryption> encryptionProvider) {
    this.module = module;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public EncryptionHelper get() {
    return provideInstance(module, encryptionProvider);
  }

  public static EncryptionHelper provideInstance(
      AppModule module, Provider<Encryption> encryptionProvider) {
    // The Encryption is fetched from the provider on every get(); this factory does not keep it.
    return proxyProvideEncryptionHelper(module, encryptionProvider.get());
  }

  public static AppModule_ProvideEncryptionHelperFactory create(
      AppModule module, Provider<Encryption> encryptionProvider) {
    return new AppModule_ProvideEncryptionHelperFactory(module, encryptionProvider);
  }

  /**
   * Static form for callers that already hold an Encryption; a null result throws a
   * NullPointerException with the fixed message.
   */
  public static EncryptionHelper proxyProvideEncryptionHelper(
      AppModule instance, Encryption encryption) {
    return Preconditions.checkNotNull(
        instance.encryptionHelper(encryption),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
