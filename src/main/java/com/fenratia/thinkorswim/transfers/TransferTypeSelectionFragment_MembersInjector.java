/*
 * Injects three dependencies into a TransferTypeSelectionFragment from providers stored at
 * construction. injectMembers first passes the Encryption value to the shared
 * GenericFragment_MembersInjector setter. It then sets the fragment's own logProvider and
 * selectedScreenHolder fields through this class's static setters. The providers are queried only
 * inside injectMembers, so a null provider surfaces there as a NullPointerException.
 */
package com.fenratia.thinkorswim.transfers;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenratia.TaggedLogProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferTypeSelectionFragment_MembersInjector implements MembersInjector<TransferTypeSelectionFragment> {
  // Its value is assigned by GenericFragment_MembersInjector.injectEncryption, not by a setter in
  // this class.
  public final Provider<Encryption> encryptionProvider;

  public final Provider<TaggedLogProvider> logProviderProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public TransferTypeSelectionFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<TaggedLogProvider> logProviderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.logProviderProvider = logProviderProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<TransferTypeSelectionFragment> create(
      Provider<Encryption> encryptionProvider, Provider<TaggedLogProvider> logProviderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new TransferTypeSelectionFragment_MembersInjector(encryptionProvider, logProviderProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(TransferTypeSelectionFragment instance) {
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectLogProvider(instance, logProviderProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment.logProvider")
  public static void injectLogProvider(TransferTypeSelectionFragment instance,
      TaggedLogProvider logProvider) {
    instance.logProvider = logProvider;
  }

  // Writes selectedScreenHolder directly, so that field must be visible from this package; the
  // annotation records its full name.
  @InjectedFieldSignature("com.fenratia.thinkorswim.transfers.TransferTypeSelectionFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(TransferTypeSelectionFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
