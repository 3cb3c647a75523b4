/*
 * Dagger members injector for DisclosureViewModel that holds one Provider of DisclosuresManager.
 * On injectMembers it pulls a value from that provider and writes it straight into the view
 * model's disclosureManager field. The constructor and create only store the provider.
 */
package com.fenvetro.tdmobile.android.ui.disclosures;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DisclosureViewModel_MembersInjector implements MembersInjector<DisclosureViewModel> {
  public final Provider<DisclosuresManager> disclosuresManagerProvider;

  public DisclosureViewModel_MembersInjector(Provider<DisclosuresManager> disclosuresManagerProvider) {
    this.disclosuresManagerProvider = disclosuresManagerProvider;
  }

  public static MembersInjector<DisclosureViewModel> create(
      Provider<DisclosuresManager> disclosuresManagerProvider) {
    return new DisclosureViewModel_MembersInjector(disclosuresManagerProvider);
  }

  @Override
  public void injectMembers(DisclosureViewModel instance) {
    injectDisclosureManager(instance, disclosuresManagerProvider.get());
  }

  /**
   * This is a direct field write, so disclosureManager must stay reachable and non-final from this
   * package. The annotation names the target field.
   */
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.disclosures.DisclosureViewModel.disclosureManager")
  public static void injectDisclosureManager(DisclosureViewModel instance,
      DisclosuresManager disclosureManager) {
    instance.disclosureManager = disclosureManager;
  }
}
