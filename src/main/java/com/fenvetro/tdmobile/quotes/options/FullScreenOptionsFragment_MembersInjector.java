/*
 * Dagger members injector that sets two dependencies on a FullScreenOptionsFragment. Each
 * injectMembers call asks both providers for a value. The encryption value goes through the
 * GenericFragment injector's helper, and the option chain state provider is assigned by this
 * class's own static method.
 */
package com.fenvetro.tdmobile.quotes.options;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.quotes.tablet.options.OptionChainStateProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FullScreenOptionsFragment_MembersInjector implements MembersInjector<FullScreenOptionsFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<OptionChainStateProvider> optionChainStateProviderProvider;

  public FullScreenOptionsFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<OptionChainStateProvider> optionChainStateProviderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.optionChainStateProviderProvider = optionChainStateProviderProvider;
  }

  public static MembersInjector<FullScreenOptionsFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<OptionChainStateProvider> optionChainStateProviderProvider) {
    return new FullScreenOptionsFragment_MembersInjector(encryptionProvider, optionChainStateProviderProvider);
  }

  @Override
  public void injectMembers(FullScreenOptionsFragment instance) {
    // The encryption field is set through GenericFragment_MembersInjector's static helper rather
    // than being assigned here, and this happens before the fragment's own field is set.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectOptionChainStateProvider(instance, optionChainStateProviderProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.quotes.options.FullScreenOptionsFragment.optionChainStateProvider")
  public static void injectOptionChainStateProvider(FullScreenOptionsFragment instance,
      OptionChainStateProvider optionChainStateProvider) {
    // This is a static helper, so it needs no injector instance and can be called with a value
    // taken from any source.
    instance.optionChainStateProvider = optionChainStateProvider;
  }
}
