/*
 * Fills the injectable fields of GenericQuotesDetailsOptionsFragment. injectMembers reads one
 * Encryption and one OptionChainStateProvider from the two providers at each call and writes them
 * into the given fragment.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GenericQuotesDetailsOptionsFragment_MembersInjector implements MembersInjector<GenericQuotesDetailsOptionsFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<OptionChainStateProvider> optionChainStateProvider;

  public GenericQuotesDetailsOptionsFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<OptionChainStateProvider> optionChainStateProvider) {
    this.encryptionProvider = encryptionProvider;
    this.optionChainStateProvider = optionChainStateProvider;
  }

  public static MembersInjector<GenericQuotesDetailsOptionsFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<OptionChainStateProvider> optionChainStateProvider) {
    return new GenericQuotesDetailsOptionsFragment_MembersInjector(encryptionProvider, optionChainStateProvider);
  }

  @Override
  public void injectMembers(GenericQuotesDetailsOptionsFragment instance) {
    // The encryption value goes through the base fragment's injector, since that field belongs to
    // the base class.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectOptionChainStateProvider(instance, optionChainStateProvider.get());
  }

  /**
   * Writes directly to the public field, which is what lets this class set it from outside the
   * fragment.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.quotes.GenericQuotesDetailsOptionsFragment.optionChainStateProvider")
  public static void injectOptionChainStateProvider(GenericQuotesDetailsOptionsFragment instance,
      OptionChainStateProvider optionChainStateProvider) {
    instance.optionChainStateProvider = optionChainStateProvider;
  }
}
