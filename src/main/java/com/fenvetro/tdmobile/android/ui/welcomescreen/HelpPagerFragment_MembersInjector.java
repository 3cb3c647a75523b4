/*
 * Dagger members injector for HelpPagerFragment: it keeps an Encryption provider and, on each
 * injectMembers call, takes one Encryption from it and sets it through the shared GenericFragment
 * injection helper.
 */
package com.fenvetro.tdmobile.android.ui.welcomescreen;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpPagerFragment_MembersInjector implements MembersInjector<HelpPagerFragment> {
  public final Provider<Encryption> encryptionProvider;

  public HelpPagerFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
    this.encryptionProvider = encryptionProvider;
  }

  public static MembersInjector<HelpPagerFragment> create(Provider<Encryption> encryptionProvider) {
    return new HelpPagerFragment_MembersInjector(encryptionProvider);
  }

  @Override
  public void injectMembers(HelpPagerFragment instance) {
    // get() runs on every injection, so whether fragments share one Encryption depends on the
    // provider's scope, not on this class.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
