/*
 * Dagger member injector for GenericEditorFragment that sets only the encryption field, leaving
 * the assignment itself to the GenericFragment injector. Each injectMembers call asks the provider
 * for a fresh lookup.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.android.app.security.Encryption;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericEditorFragment_MembersInjector implements MembersInjector<GenericEditorFragment> {
  public final Provider<Encryption> encryptionProvider;

  public GenericEditorFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
    this.encryptionProvider = encryptionProvider;
  }

  public static MembersInjector<GenericEditorFragment> create(
      Provider<Encryption> encryptionProvider) {
    return new GenericEditorFragment_MembersInjector(encryptionProvider);
  }

  @Override
  public void injectMembers(GenericEditorFragment instance) {
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
