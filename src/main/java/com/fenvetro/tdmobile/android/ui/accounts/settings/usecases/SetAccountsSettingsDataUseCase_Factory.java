/*
 * Dagger-generated factory for SetAccountsSettingsDataUseCase, the writing counterpart of the
 * get-data factory, built on the same AccountSettingsRepository type. get() obtains a repository
 * from the provider and passes it to newInstance, which creates a new use case each time; create()
 * turns a provider into a factory for component code.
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
public final class SetAccountsSettingsDataUseCase_Factory implements Factory<SetAccountsSettingsDataUseCase> {
  public final Provider<AccountSettingsRepository> repositoryProvider;

  public SetAccountsSettingsDataUseCase_Factory(
      Provider<AccountSettingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetAccountsSettingsDataUseCase get() {
    // A new use case per call; whether repositories are shared depends on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SetAccountsSettingsDataUseCase_Factory create(
      Provider<AccountSettingsRepository> repositoryProvider) {
    return new SetAccountsSettingsDataUseCase_Factory(repositoryProvider);
  }

  public static SetAccountsSettingsDataUseCase newInstance(AccountSettingsRepository repository) {
    return new SetAccountsSettingsDataUseCase(repository);
  }
}
