/*
 * Dagger members injector for NewChatRoomsListFragment. It holds providers for Encryption and
 * SideMenuSelectedScreenHolder, and injectMembers takes one value from each and stores it in the
 * fragment. The encryption value goes through GenericFragment_MembersInjector's static method,
 * while the screen holder is written straight to the fragment's selectedScreenHolder field.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewChatRoomsListFragment_MembersInjector implements MembersInjector<NewChatRoomsListFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public NewChatRoomsListFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  // Static factory that does the same as the constructor, returned under the MembersInjector
  // interface.
  public static MembersInjector<NewChatRoomsListFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new NewChatRoomsListFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(NewChatRoomsListFragment instance) {
    // Each injectMembers call asks both providers again, so an unscoped provider hands each
    // fragment a new object.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.chatrooms.updated.NewChatRoomsListFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(NewChatRoomsListFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    // This direct write needs selectedScreenHolder to be visible from this package.
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
