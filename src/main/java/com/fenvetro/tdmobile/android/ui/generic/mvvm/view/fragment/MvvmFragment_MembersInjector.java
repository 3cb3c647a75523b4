/*
 * Dagger member injector for MvvmFragment: it holds one Encryption provider, and each
 * injectMembers call takes a value from it and passes it to the GenericFragment injector's static
 * setter. No other fragment member is set here.
 */
package com.fenvetro.tdmobile.android.ui.generic.mvvm.view.fragment;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvvmFragment_MembersInjector<VM extends MvvmViewModel>
    implements MembersInjector<MvvmFragment<VM>> {
  public final Provider<Encryption> encryptionProvider;

  public MvvmFragment_MembersInjector(Provider<Encryption> encryptionProvider) {
    this.encryptionProvider = encryptionProvider;
  }

  public static <VM extends MvvmViewModel> MembersInjector<MvvmFragment<VM>> create(
      Provider<Encryption> encryptionProvider) {
    return new MvvmFragment_MembersInjector<VM>(encryptionProvider);
  }

  @Override
  public void injectMembers(MvvmFragment<VM> instance) {
    // The provider is queried on every injection, so each fragment gets whatever the provider
    // yields at that moment.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
  }
}
