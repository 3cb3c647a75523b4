/*
 * Sets the encryption member that GenericPageFragment inherits, using the base fragment's injector
 * helper and a provider that is asked on each injection.
 */
package com.fenvetro.tdmobile.tablet;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericPageFragment_MembersInjector implements MembersInjector<GenericPageFragment> {
  public final Provider<Encryption> encryptionProvider;

  public GenericPageFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
    this.encryptionProvider = encryptionProvider;
  }

  public static MembersInjector<GenericPageFragment> create(
      Provider<Encryption> encryptionProvider) {
    return new GenericPageFragment_MembersInjector(encryptionProvider);
  }

  @Override
  public void injectMembers(GenericPageFragment instance) {
    // A new provider call on each injection; the helper assigns the base fragment's field.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
