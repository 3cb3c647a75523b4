/*
 * A Dagger members injector for EntryFragment. Each injectMembers call obtains an Encryption from
 * the provider and passes it, with the fragment, to
 * GenericFragment_MembersInjector.injectEncryption.
 */
package com.fenvetro.tdmobile.ordereditor;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.ordereditor.params.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryFragment_MembersInjector<V extends Validator> implements MembersInjector<EntryFragment<V>> {
  public final Provider<Encryption> encryptionProvider;

  public EntryFragment_MembersInjector(Provider<Encryption> encryptionProvider) {  
    this.encryptionProvider = encryptionProvider;
  }

  /**
   * The static factory lets the Validator type V be inferred at the call site.
   */
  public static <V extends Validator> MembersInjector<EntryFragment<V>> create(Provider<Encryption> encryptionProvider) {  
      return new EntryFragment_MembersInjector<V>(encryptionProvider);
  }

  @Override
  public void injectMembers(EntryFragment<V> instance) {  
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
