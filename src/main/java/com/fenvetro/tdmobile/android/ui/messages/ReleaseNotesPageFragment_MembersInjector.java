/*
 * Dagger member injector for the release-notes page fragment. injectMembers first fills the
 * encryption field declared on the generic base fragment through that class's own injector, then
 * sets this fragment's model and intent helper. Each injection calls get() on every provider once,
 * so sharing follows the provider scopes. The static inject methods are the only writers of these
 * fields, and their annotations name the field each one targets.
 */
package com.fenvetro.tdmobile.android.ui.messages;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesIntentHelper;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ReleaseNotesPageFragment}.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReleaseNotesPageFragment_MembersInjector implements MembersInjector<ReleaseNotesPageFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

  public final Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider;

  public ReleaseNotesPageFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider) {
    this.encryptionProvider = encryptionProvider;
    this.releaseNotesModelProvider = releaseNotesModelProvider;
    this.releaseNotesIntentHelperProvider = releaseNotesIntentHelperProvider;
  }

  public static MembersInjector<ReleaseNotesPageFragment> create(
      Provider<Encryption> encryptionProvider, Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<ReleaseNotesIntentHelper> releaseNotesIntentHelperProvider) {
    return new ReleaseNotesPageFragment_MembersInjector(encryptionProvider, releaseNotesModelProvider, releaseNotesIntentHelperProvider);
  }

  @Override
  public void injectMembers(ReleaseNotesPageFragment instance) {
    // Base-class fields are injected through the superclass injector before this class's own
    // fields.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectReleaseNotesModel(instance, releaseNotesModelProvider.get());
    injectReleaseNotesIntentHelper(instance, releaseNotesIntentHelperProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesPageFragment.releaseNotesIntentHelper")
  public static void injectReleaseNotesIntentHelper(ReleaseNotesPageFragment instance,
      ReleaseNotesIntentHelper releaseNotesIntentHelper) {
    instance.releaseNotesIntentHelper = releaseNotesIntentHelper;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.messages.ReleaseNotesPageFragment.releaseNotesModel")
  public static void injectReleaseNotesModel(ReleaseNotesPageFragment instance,
      ReleaseNotesModel releaseNotesModel) {
    instance.releaseNotesModel = releaseNotesModel;
  }
}
