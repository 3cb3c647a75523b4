/*
 * Supplies the EncryptionHelper binding: get() resolves an Encryption, the type the encryption
 * factory yields, and passes it to BaseAppModule.provideEncryptionHelper through the static
 * provideEncryptionHelper, which rejects null. EncryptionHelper is in turn one of the inputs the
 * AuthenticationManager factory asks for. The AppScope annotation is declared, but nothing is
 * cached here.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.app.security.EncryptionHelper;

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
public final class BaseAppModule_ProvideEncryptionHelperFactory implements Factory<EncryptionHelper> {
  public final BaseAppModule module;

  // Left unresolved until get(); each get() asks it again for an Encryption.
  public final Provider<Encryption> encryptionProvider;

  public BaseAppModule_ProvideEncryptionHelperFactory(BaseAppModule module,
      Provider<Encryption> encryptionProvider) {
    this.module = module;
    this.encryptionProvider = encryptionProvider;
  }

  @Override
  public EncryptionHelper get() {
    // The Encryption is obtained before the module call, so a failure there stops the helper from
    // being built.
    return provideEncryptionHelper(module, encryptionProvider.get());
  }

  public static BaseAppModule_ProvideEncryptionHelperFactory create(BaseAppModule module,
      Provider<Encryption> encryptionProvider) {
    return new BaseAppModule_ProvideEncryptionHelperFactory(module, encryptionProvider);
  }

  public static EncryptionHelper provideEncryptionHelper(BaseAppModule instance,
      Encryption encryption) {
    // Throws NullPointerException if the module returns a null helper.
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptionHelper(encryption));
  }
}
