/*
 * Produces an AccountsSettingsAnalyticsTracker by calling
 * AccountsSettingsModule.provideAccountsSettingsAnalyticsTracker. That method takes no arguments,
 * so the factory needs only the module. Each get() calls the module again through the static
 * helper. This class stores no result, and @ScopeMetadata only records AccountsSettingsScope.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings.di;

import com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsAnalyticsTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.fenvetro.tdmobile.android.ui.accounts.settings.di.AccountsSettingsScope")
@QualifierMetadata
@DaggerGenerated
public final class AccountsSettingsModule_ProvideAccountsSettingsAnalyticsTrackerFactory implements Factory<AccountsSettingsAnalyticsTracker> {
  public final AccountsSettingsModule module;

  public AccountsSettingsModule_ProvideAccountsSettingsAnalyticsTrackerFactory(
      AccountsSettingsModule module) {
    this.module = module;
  }

  @Override
  public AccountsSettingsAnalyticsTracker get() {
    return provideAccountsSettingsAnalyticsTracker(module);
  }

  public static AccountsSettingsModule_ProvideAccountsSettingsAnalyticsTrackerFactory create(
      AccountsSettingsModule module) {
    return new AccountsSettingsModule_ProvideAccountsSettingsAnalyticsTrackerFactory(module);
  }

  public static AccountsSettingsAnalyticsTracker provideAccountsSettingsAnalyticsTracker(
      AccountsSettingsModule instance) {
    // A null from the module method raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountsSettingsAnalyticsTracker());
  }
}
