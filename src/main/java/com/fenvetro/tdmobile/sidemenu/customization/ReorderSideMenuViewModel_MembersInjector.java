/*
 * Injects a SideMenuRepository into a ReorderSideMenuViewModel by writing its repository field,
 * taking the value from the held provider each time injectMembers runs.
 */
package com.fenvetro.tdmobile.sidemenu.customization;

import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;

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
public final class ReorderSideMenuViewModel_MembersInjector implements MembersInjector<ReorderSideMenuViewModel> {
  public final Provider<SideMenuRepository> repositoryProvider;

  public ReorderSideMenuViewModel_MembersInjector(Provider<SideMenuRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ReorderSideMenuViewModel> create(
      Provider<SideMenuRepository> repositoryProvider) {
    return new ReorderSideMenuViewModel_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ReorderSideMenuViewModel instance) {
    // Each call asks the provider again, so calling injectMembers twice replaces the repository
    // with whatever the provider returns the second time.
    injectRepository(instance, repositoryProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.sidemenu.customization.ReorderSideMenuViewModel.repository")
  public static void injectRepository(ReorderSideMenuViewModel instance,
      SideMenuRepository repository) {
    // This is a direct field write, so the repository field must stay accessible from this
    // package.
    instance.repository = repository;
  }
}
