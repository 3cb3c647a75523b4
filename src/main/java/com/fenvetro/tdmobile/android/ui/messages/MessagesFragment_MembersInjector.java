/*
 * Dagger-generated injector for MessagesFragment. injectMembers takes one value from each of three
 * providers and assigns the fields: first the encryption field through the base fragment's
 * injector, then releaseNotesModel and selectedScreenHolder. The static inject methods each write
 * a single field and can be called on their own.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public MessagesFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.releaseNotesModelProvider = releaseNotesModelProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  // Only stores the providers; none is asked for a value until injectMembers runs.
  public static MembersInjector<MessagesFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new MessagesFragment_MembersInjector(encryptionProvider, releaseNotesModelProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    // The base-class field goes first, then this class's own fields; each provider's get() is
    // called once per injection.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectReleaseNotesModel(instance, releaseNotesModelProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  // Writes the field directly, so the field cannot be private; the annotation names the field this
  // method fills.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.messages.MessagesFragment.releaseNotesModel")
  public static void injectReleaseNotesModel(MessagesFragment instance,
      ReleaseNotesModel releaseNotesModel) {
    instance.releaseNotesModel = releaseNotesModel;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.messages.MessagesFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(MessagesFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
