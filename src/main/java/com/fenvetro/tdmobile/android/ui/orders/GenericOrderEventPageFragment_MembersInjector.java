/*
 * Dagger members injector for GenericOrderEventPageFragment. It holds a provider of Encryption,
 * and injectMembers pulls one instance and hands it to the GenericFragment injector's
 * injectEncryption. The fragment's single injected member is therefore set through its
 * superclass's injection helper.
 */
package com.fenvetro.tdmobile.android.ui.orders;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericOrderEventPageFragment_MembersInjector implements MembersInjector<GenericOrderEventPageFragment> {
  public final Provider<Encryption> encryptionProvider;

  public GenericOrderEventPageFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
    this.encryptionProvider = encryptionProvider;
  }

  public static MembersInjector<GenericOrderEventPageFragment> create(
      Provider<Encryption> encryptionProvider) {
    return new GenericOrderEventPageFragment_MembersInjector(encryptionProvider);
  }

  @Override
  public void injectMembers(GenericOrderEventPageFragment instance) {
    // get() is called on every injection, so whether fragments share one Encryption depends on the
    // provider's scope.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
