/*
 * Dagger-generated factory that builds a GetAccountsSettingsDataUseCase around one
 * AccountSettingsRepository. get() asks the stored provider for a repository on every call and
 * hands it to newInstance, so each get() returns a new use case object. The static create() and
 * newInstance() let generated component code either keep a factory or construct the use case
 * directly.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases;

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAccountsSettingsDataUseCase_Factory implements Factory<GetAccountsSettingsDataUseCase> {
  /**
   * Read on every get(), so whichever repository this provider supplies is fixed into the use case
   * at that moment.
   */
  public final Provider<AccountSettingsRepository> repositoryProvider;

  public GetAccountsSettingsDataUseCase_Factory(Provider<AccountSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAccountsSettingsDataUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAccountsSettingsDataUseCase_Factory create(
      Provider<AccountSettingsRepository> repositoryProvider) {
    return new GetAccountsSettingsDataUseCase_Factory(repositoryProvider);
  }

  public static GetAccountsSettingsDataUseCase newInstance(AccountSettingsRepository repository) {
    return new GetAccountsSettingsDataUseCase(repository);
  }
}
