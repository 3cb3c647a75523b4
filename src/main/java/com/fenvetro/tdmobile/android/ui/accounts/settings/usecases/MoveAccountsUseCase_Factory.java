/*
 * Dagger-generated factory for MoveAccountsUseCase, which needs both a settings repository and an
 * analytics tracker. get() asks each provider for an instance, repository first and tracker
 * second, and passes them to newInstance, which always constructs a new use case. create() and
 * newInstance() are the static entry points generated component code uses.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.usecases;

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountSettingsRepository;
import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveAccountsUseCase_Factory implements Factory<MoveAccountsUseCase> {
  public final Provider<AccountSettingsRepository> repositoryProvider;

  public final Provider<AccountsSettingsAnalyticsTracker> trackerProvider;

  public MoveAccountsUseCase_Factory(Provider<AccountSettingsRepository> repositoryProvider,
      Provider<AccountsSettingsAnalyticsTracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MoveAccountsUseCase get() {
    // Arguments follow the use case constructor order (repository, tracker); swapping the
    // providers would not compile, since their types differ.
    return newInstance(repositoryProvider.get(), trackerProvider.get());
  }

  public static MoveAccountsUseCase_Factory create(
      Provider<AccountSettingsRepository> repositoryProvider,
      Provider<AccountsSettingsAnalyticsTracker> trackerProvider) {
    return new MoveAccountsUseCase_Factory(repositoryProvider, trackerProvider);
  }

  /**
   * Builds the use case without providers, for callers that already hold both dependencies.
   */
  public static MoveAccountsUseCase newInstance(AccountSettingsRepository repository,
      AccountsSettingsAnalyticsTracker tracker) {
    return new MoveAccountsUseCase(repository, tracker);
  }
}
