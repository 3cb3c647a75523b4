/*
 * Dagger-generated injector for SupportChatsMainFragment that holds one provider for Encryption
 * and one for SideMenuSelectedScreenHolder. injectMembers takes a value from each provider and
 * assigns the inherited encryption through GenericFragment's injector, then sets
 * selectedScreenHolder directly.
 */
package com.fenvetro.tdmobile.android.ui.support;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SupportChatsMainFragment_MembersInjector implements MembersInjector<SupportChatsMainFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SideMenuSelectedScreenHolder> screenHolderProvider;

  public SupportChatsMainFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> screenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.screenHolderProvider = screenHolderProvider;
  }

  public static MembersInjector<SupportChatsMainFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> screenHolderProvider) {
    return new SupportChatsMainFragment_MembersInjector(encryptionProvider, screenHolderProvider);
  }

  @Override
  public void injectMembers(SupportChatsMainFragment instance) {
    // The superclass field is injected before the subclass field, and each call takes a fresh
    // value from its provider.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSelectedScreenHolder(instance, screenHolderProvider.get());
  }

  // Direct assignment works because selectedScreenHolder is a public field, and being static lets
  // other generated code call this without an injector instance.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.support.SupportChatsMainFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(SupportChatsMainFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
