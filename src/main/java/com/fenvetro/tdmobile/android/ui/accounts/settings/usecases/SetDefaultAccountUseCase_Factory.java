/*
 * Dagger-generated factory for SetDefaultAccountUseCase, wiring an AccountSettingsRepository and
 * an AccountsSettingsAnalyticsTracker into it. get() requests one instance from each provider,
 * repository first, and forwards both to newInstance, which always constructs a new use case.
 * create() and newInstance() are static so generated component code can build the factory or the
 * use case without an existing factory instance.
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
public final class SetDefaultAccountUseCase_Factory implements Factory<SetDefaultAccountUseCase> {
  public final Provider<AccountSettingsRepository> repositoryProvider;

  /**
   * Paired with the repository provider; both must be supplied to the constructor and to create().
   */
  public final Provider<AccountsSettingsAnalyticsTracker> trackerProvider;

  public SetDefaultAccountUseCase_Factory(Provider<AccountSettingsRepository> repositoryProvider,
      Provider<AccountsSettingsAnalyticsTracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SetDefaultAccountUseCase get() {
    // Provider calls happen in argument order, so the repository is obtained before the tracker on
    // each call.
    return newInstance(repositoryProvider.get(), trackerProvider.get());
  }

  public static SetDefaultAccountUseCase_Factory create(
      Provider<AccountSettingsRepository> repositoryProvider,
      Provider<AccountsSettingsAnalyticsTracker> trackerProvider) {
    return new SetDefaultAccountUseCase_Factory(repositoryProvider, trackerProvider);
  }

  public static SetDefaultAccountUseCase newInstance(AccountSettingsRepository repository,
      AccountsSettingsAnalyticsTracker tracker) {
    return new SetDefaultAccountUseCase(repository, tracker);
  }
}
