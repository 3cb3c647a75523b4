/*
 * Member injector for TransferTypeSelectionFragment: it injects only the encryption field, through
 * GenericFragment_MembersInjector's static helper, taking a fresh value from the provider on each
 * injectMembers call.
 */
package com.fenvetro.tdmobile.banking.fragment;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransferTypeSelectionFragment_MembersInjector
    implements MembersInjector<TransferTypeSelectionFragment> {

  public final Provider<Encryption> encryptionProvider;

  public TransferTypeSelectionFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
    this.encryptionProvider = encryptionProvider;
  }

  public static MembersInjector<TransferTypeSelectionFragment> create(
      Provider<Encryption> encryptionProvider) {
    return new TransferTypeSelectionFragment_MembersInjector(encryptionProvider);
  }

  @Override
  public void injectMembers(TransferTypeSelectionFragment instance) {
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
