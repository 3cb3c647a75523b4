/*
 * Produces an AccountSettingsRepository by delegating to
 * AccountsSettingsModule.provideAccountSettingsRepository, feeding it an AccountsRepository drawn
 * from a provider. get() resolves that provider on each call. It then passes the module and the
 * result to the static provideAccountSettingsRepository, which rejects a null return.
 * @ScopeMetadata records AccountsSettingsScope, but this class caches nothing, so every get()
 * calls the module again.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.di;

import com.fenvetro.tdmobile.android.ui.accounts.AccountsRepository;
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountsSettingsModule_ProvideAccountSettingsRepositoryFactory implements Factory<AccountSettingsRepository> {
  public final AccountsSettingsModule module;

  public final Provider<AccountsRepository> accountsRepositoryProvider;

  public AccountsSettingsModule_ProvideAccountSettingsRepositoryFactory(
      AccountsSettingsModule module, Provider<AccountsRepository> accountsRepositoryProvider) {
    this.module = module;
    this.accountsRepositoryProvider = accountsRepositoryProvider;
  }

  @Override
  public AccountSettingsRepository get() {
    return provideAccountSettingsRepository(module, accountsRepositoryProvider.get());
  }

  public static AccountsSettingsModule_ProvideAccountSettingsRepositoryFactory create(
      AccountsSettingsModule module, Provider<AccountsRepository> accountsRepositoryProvider) {
    return new AccountsSettingsModule_ProvideAccountSettingsRepositoryFactory(module, accountsRepositoryProvider);
  }

  public static AccountSettingsRepository provideAccountSettingsRepository(
      AccountsSettingsModule instance, AccountsRepository accountsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountSettingsRepository(accountsRepository));
  }
}
