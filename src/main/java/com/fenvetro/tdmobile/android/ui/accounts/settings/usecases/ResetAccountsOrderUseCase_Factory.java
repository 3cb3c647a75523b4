/*
 * Dagger-generated factory for ResetAccountsOrderUseCase, taking an AccountSettingsRepository and
 * an AccountsSettingsAnalyticsTracker through separate providers. Each get() resolves both
 * providers, repository then tracker, and delegates to newInstance, so every call produces a new
 * use case instance. The static create() builds the factory itself, while newInstance() constructs
 * the use case directly from ready dependencies.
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
public final class ResetAccountsOrderUseCase_Factory implements Factory<ResetAccountsOrderUseCase> {
  public final Provider<AccountSettingsRepository> repositoryProvider;

  /**
   * Held as a provider rather than an instance, so a tracker is requested only when get() runs.
   */
  public final Provider<AccountsSettingsAnalyticsTracker> trackerProvider;

  public ResetAccountsOrderUseCase_Factory(
      Provider<AccountSettingsRepository> repositoryProvider,
      Provider<AccountsSettingsAnalyticsTracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ResetAccountsOrderUseCase get() {
    // Both providers are resolved on every call; the factory never keeps the results.
    return newInstance(repositoryProvider.get(), trackerProvider.get());
  }

  public static ResetAccountsOrderUseCase_Factory create(
      Provider<AccountSettingsRepository> repositoryProvider,
      Provider<AccountsSettingsAnalyticsTracker> trackerProvider) {
    return new ResetAccountsOrderUseCase_Factory(repositoryProvider, trackerProvider);
  }

  public static ResetAccountsOrderUseCase newInstance(AccountSettingsRepository repository,
      AccountsSettingsAnalyticsTracker tracker) {
    return new ResetAccountsOrderUseCase(repository, tracker);
  }
}
