/*
 * Dagger members injector for LearningCenterFragment: each injectMembers call takes a fresh value
 * from each provider and writes it into the fragment. The encryption field inherited from the
 * generic fragment is filled first through GenericFragment_MembersInjector, then the fragment's
 * own selectedScreenHolder.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LearningCenterFragment_MembersInjector implements MembersInjector<LearningCenterFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public LearningCenterFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  public static MembersInjector<LearningCenterFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new LearningCenterFragment_MembersInjector(encryptionProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(LearningCenterFragment instance) {
    // Inherited fields are filled before the subclass field, following the class hierarchy.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  // Writes straight to the public field, which is why selectedScreenHolder is public; the
  // annotation names that field by its fully qualified path.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.learningcenter.LearningCenterFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(LearningCenterFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
