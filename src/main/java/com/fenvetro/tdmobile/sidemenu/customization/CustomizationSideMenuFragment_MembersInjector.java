/*
 * Fills the injectable fields of a CustomizationSideMenuFragment: an Encryption value set through
 * GenericFragment_MembersInjector and a SideMenuSelectedScreenHolder written straight to the
 * fragment. Both providers are held from construction, and injectMembers asks each of them for a
 * value on every call, so whether instances are shared between fragments depends on how those
 * providers are scoped.
 */
package com.fenvetro.tdmobile.sidemenu.customization;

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
public final class CustomizationSideMenuFragment_MembersInjector implements MembersInjector<CustomizationSideMenuFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<SideMenuSelectedScreenHolder> sideMenuSelectedScreenHolderProvider;

  public CustomizationSideMenuFragment_MembersInjector(
      Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> sideMenuSelectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.sideMenuSelectedScreenHolderProvider = sideMenuSelectedScreenHolderProvider;
  }

  public static MembersInjector<CustomizationSideMenuFragment> create(
      Provider<Encryption> encryptionProvider,
      Provider<SideMenuSelectedScreenHolder> sideMenuSelectedScreenHolderProvider) {
    return new CustomizationSideMenuFragment_MembersInjector(encryptionProvider, sideMenuSelectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(CustomizationSideMenuFragment instance) {
    // Encryption is set by delegating to GenericFragment_MembersInjector's static
    // injectEncryption, and this happens before the screen holder is assigned.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectSideMenuSelectedScreenHolder(instance, sideMenuSelectedScreenHolderProvider.get());
  }

  // This is static, so the single field can be set without building an injector. It writes the
  // fragment's field directly, so that field must stay visible to this package.
  @InjectedFieldSignature("com.fenvetro.tdmobile.sidemenu.customization.CustomizationSideMenuFragment.sideMenuSelectedScreenHolder")
  public static void injectSideMenuSelectedScreenHolder(CustomizationSideMenuFragment instance,
      SideMenuSelectedScreenHolder sideMenuSelectedScreenHolder) {
    instance.sideMenuSelectedScreenHolder = sideMenuSelectedScreenHolder;
  }
}
