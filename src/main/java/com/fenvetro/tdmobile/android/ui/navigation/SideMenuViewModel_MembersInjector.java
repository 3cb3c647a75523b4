/*
 * Dagger members injector for SideMenuViewModel that fills three fields: the side-menu items use
 * case, the repository and the selected-screen holder. Each comes from a provider kept since
 * construction. injectMembers asks each provider in turn and passes the result to the matching
 * public static setter. The view model must already exist, because nothing here constructs it, and
 * each setter writes its field directly.
 */
package com.fenvetro.tdmobile.android.ui.navigation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class SideMenuViewModel_MembersInjector implements MembersInjector<SideMenuViewModel> {
  public final Provider<GetSideMenuItemsUseCase> getSideMenuItemsUseCaseProvider;

  public final Provider<SideMenuRepository> repositoryProvider;

  public final Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider;

  public SideMenuViewModel_MembersInjector(
      Provider<GetSideMenuItemsUseCase> getSideMenuItemsUseCaseProvider,
      Provider<SideMenuRepository> repositoryProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    this.getSideMenuItemsUseCaseProvider = getSideMenuItemsUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.selectedScreenHolderProvider = selectedScreenHolderProvider;
  }

  /**
   * Static factory that does the same as the constructor but returns the MembersInjector
   * interface, so callers depend only on that type.
   */
  public static MembersInjector<SideMenuViewModel> create(
      Provider<GetSideMenuItemsUseCase> getSideMenuItemsUseCaseProvider,
      Provider<SideMenuRepository> repositoryProvider,
      Provider<SideMenuSelectedScreenHolder> selectedScreenHolderProvider) {
    return new SideMenuViewModel_MembersInjector(getSideMenuItemsUseCaseProvider, repositoryProvider, selectedScreenHolderProvider);
  }

  @Override
  public void injectMembers(SideMenuViewModel instance) {
    // Providers are queried in a fixed order: use case, then repository, then screen holder. If a
    // get() throws, the fields after it stay unset.
    injectGetSideMenuItemsUseCase(instance, getSideMenuItemsUseCaseProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSelectedScreenHolder(instance, selectedScreenHolderProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel.getSideMenuItemsUseCase")
  public static void injectGetSideMenuItemsUseCase(SideMenuViewModel instance,
      GetSideMenuItemsUseCase getSideMenuItemsUseCase) {
    instance.getSideMenuItemsUseCase = getSideMenuItemsUseCase;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel.repository")
  public static void injectRepository(SideMenuViewModel instance, SideMenuRepository repository) {
    // Plain field assignment with no null check; whatever the provider returned, null included, is
    // stored.
    instance.repository = repository;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.navigation.SideMenuViewModel.selectedScreenHolder")
  public static void injectSelectedScreenHolder(SideMenuViewModel instance,
      SideMenuSelectedScreenHolder selectedScreenHolder) {
    instance.selectedScreenHolder = selectedScreenHolder;
  }
}
