/*
 * Dagger members injector for HelpMenuFragment that holds one provider per injected field. On each
 * call, injectMembers asks each provider for a value and writes the values in a fixed order: the
 * inherited encryption field through the GenericFragment injector, then brandDataProvider, then
 * selectedScreenHolder. Each static inject method sets one field, and its annotation names the
 * field it targets.
 */
package com.fenvetro.tdmobile.android.ui.help;

import com.fenvetro.tdmobile.android.app.security.Encryption;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment_MembersInjector;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuSelectedScreenHolder;
import com.fenvetro.tdmobile.brand.BrandDataProvider;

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
public final class HelpMenuFragment_MembersInjector implements MembersInjector<HelpMenuFragment> {
  public final Provider<Encryption> encryptionProvider;

  public final Provider<BrandDataProvider> brandDataProviderProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  // Only stores the providers; no value is requested until injectMembers runs.
  public HelpMenuFragment_MembersInjector(Provider<Encryption> encryptionProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.encryptionProvider = encryptionProvider;
    this.brandDataProviderProvider = brandDataProviderProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  // Static factory equivalent to the constructor, taking the providers in the same order.
  public static MembersInjector<HelpMenuFragment> create(Provider<Encryption> encryptionProvider,
      Provider<BrandDataProvider> brandDataProviderProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new HelpMenuFragment_MembersInjector(encryptionProvider, brandDataProviderProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(HelpMenuFragment instance) {
    // Each get may return a new object or a shared one, depending on how the provider was bound.
    GenericFragment_MembersInjector.injectEncryption(instance, encryptionProvider.get());
    injectBrandDataProvider(instance, brandDataProviderProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  // Sets the field without calling any other member of the fragment.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.help.HelpMenuFragment.brandDataProvider")
  public static void injectBrandDataProvider(HelpMenuFragment instance,
      BrandDataProvider brandDataProvider) {
    instance.brandDataProvider = brandDataProvider;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.help.HelpMenuFragment.selectedScreenHolder")
  public static void injectSelectedScreenHolder(HelpMenuFragment instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
