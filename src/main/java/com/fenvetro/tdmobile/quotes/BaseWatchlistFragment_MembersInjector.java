/*
 * Dagger-generated members injector for the watchlist fragment. It holds one provider per injected
 * field. injectMembers first sets the Encryption field declared on GenericFragment, through that
 * class's own injector, and then sets selectedScreenHolder, taking a fresh value from each
 * provider on every call.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseWatchlistFragment_MembersInjector implements MembersInjector<BaseWatchlistFragment> {
  /**
   * Supplies the field inherited from GenericFragment. It is injected here because member
   * injection covers superclass fields too.
   */
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public BaseWatchlistFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  public static MembersInjector<BaseWatchlistFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new BaseWatchlistFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(BaseWatchlistFragment instance) {
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  /**
   * The annotation records the fully qualified field this static setter writes. The setter assigns
   * the public field directly.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.quotes.BaseWatchlistFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(BaseWatchlistFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
