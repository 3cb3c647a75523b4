/*
 * Builds a GetSideMenuItemsUseCase for injection by taking four dependencies from their providers
 * and handing them to BaseAppModule.provideSideMenuItemsUseCase. A component can hold an instance
 * made through create and call get, or it can call the static provideGetSideMenuItemsUseCase
 * directly with ready values. Both paths end in the same module call and the same null check. The
 * class keeps no result of its own, so every get() resolves the four providers again and calls the
 * module again.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.domain.pldayCalculation.GetPLDayPercentUseCase;
import com.fenvetro.tdmobile.android.ui.navigation.GetSideMenuItemsUseCase;
import com.fenvetro.tdmobile.android.ui.navigation.SideMenuRepository;
import com.fenvetro.tdmobile.messages.releasenotes.ReleaseNotesModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The AppScope recorded here marks the binding as app-scoped, but nothing in this class caches.
 * Any single-instance behavior has to come from the code that wraps this factory.
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class BaseAppModule_ProvideGetSideMenuItemsUseCaseFactory implements Factory<GetSideMenuItemsUseCase> {
  public final BaseAppModule module;

  public final Provider<TDApplication> applicationProvider;

  public final Provider<SideMenuRepository> repositoryProvider;

  public final Provider<ReleaseNotesModel> releaseNotesModelProvider;

  public final Provider<GetPLDayPercentUseCase> plDayPercentUseCaseProvider;

  public BaseAppModule_ProvideGetSideMenuItemsUseCaseFactory(BaseAppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<SideMenuRepository> repositoryProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<GetPLDayPercentUseCase> plDayPercentUseCaseProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.repositoryProvider = repositoryProvider;
    this.releaseNotesModelProvider = releaseNotesModelProvider;
    this.plDayPercentUseCaseProvider = plDayPercentUseCaseProvider;
  }

  @Override
  public GetSideMenuItemsUseCase get() {
    // Java evaluates the arguments left to right, so the application is fetched first and the
    // PL-day use case last. If one provider throws, the later ones are not asked and the module
    // method is not reached.
    return provideGetSideMenuItemsUseCase(module, applicationProvider.get(), repositoryProvider.get(), releaseNotesModelProvider.get(), plDayPercentUseCaseProvider.get());
  }

  public static BaseAppModule_ProvideGetSideMenuItemsUseCaseFactory create(BaseAppModule module,
      Provider<TDApplication> applicationProvider,
      Provider<SideMenuRepository> repositoryProvider,
      Provider<ReleaseNotesModel> releaseNotesModelProvider,
      Provider<GetPLDayPercentUseCase> plDayPercentUseCaseProvider) {
    return new BaseAppModule_ProvideGetSideMenuItemsUseCaseFactory(module, applicationProvider, repositoryProvider, releaseNotesModelProvider, plDayPercentUseCaseProvider);
  }

  public static GetSideMenuItemsUseCase provideGetSideMenuItemsUseCase(BaseAppModule instance,
      TDApplication application, SideMenuRepository repository, ReleaseNotesModel releaseNotesModel,
      GetPLDayPercentUseCase plDayPercentUseCase) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideSideMenuItemsUseCase(application, repository, releaseNotesModel, plDayPercentUseCase));
  }
}
