/*
 * Fills seven fields of an AccountsSettingsViewModel that already exists: an analytics tracker and
 * six account-settings use cases. Each dependency arrives as its own Provider, held in a final
 * field from construction onward. injectMembers calls get() once per provider and routes each
 * value through a matching static inject method, which assigns exactly one field. Code that
 * already holds the values can call those static methods alone. The @InjectedFieldSignature on
 * each static method names the field it writes.
 */
package com.fenvetro.tdmobile.android.ui.accounts.settings;

import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.GetAccountsSettingsDataUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.GetDefaultAccountMenuUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.MoveAccountsUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.ResetAccountsOrderUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.SetAccountsSettingsDataUseCase;
import com.fenvetro.tdmobile.android.ui.accounts.settings.usecases.SetDefaultAccountUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({

})
public final class AccountsSettingsViewModel_MembersInjector implements MembersInjector<AccountsSettingsViewModel> {
  // Providers are stored unresolved, so values are requested only when injectMembers runs, not
  // when this injector is built.
  public final Provider<AccountsSettingsAnalyticsTracker> analyticsTrackerProvider;

  public final Provider<GetDefaultAccountMenuUseCase> getDefaultAccountMenuUseCaseProvider;

  public final Provider<GetAccountsSettingsDataUseCase> getAccountsSettingsDataUseCaseProvider;

  public final Provider<MoveAccountsUseCase> moveAccountsUseCaseProvider;

  public final Provider<ResetAccountsOrderUseCase> resetAccountsOrderUseCaseProvider;

  public final Provider<SetDefaultAccountUseCase> setDefaultAccountUseCaseProvider;

  public final Provider<SetAccountsSettingsDataUseCase> setAccountsSettingsDataUseCaseProvider;

  // All seven parameters have distinct types. Passing them in the wrong order therefore fails to
  // compile instead of wiring the wrong dependency.
  public AccountsSettingsViewModel_MembersInjector(
      Provider<AccountsSettingsAnalyticsTracker> analyticsTrackerProvider,
      Provider<GetDefaultAccountMenuUseCase> getDefaultAccountMenuUseCaseProvider,
      Provider<GetAccountsSettingsDataUseCase> getAccountsSettingsDataUseCaseProvider,
      Provider<MoveAccountsUseCase> moveAccountsUseCaseProvider,
      Provider<ResetAccountsOrderUseCase> resetAccountsOrderUseCaseProvider,
      Provider<SetDefaultAccountUseCase> setDefaultAccountUseCaseProvider,
      Provider<SetAccountsSettingsDataUseCase> setAccountsSettingsDataUseCaseProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.getDefaultAccountMenuUseCaseProvider = getDefaultAccountMenuUseCaseProvider;
    this.getAccountsSettingsDataUseCaseProvider = getAccountsSettingsDataUseCaseProvider;
    this.moveAccountsUseCaseProvider = moveAccountsUseCaseProvider;
    this.resetAccountsOrderUseCaseProvider = resetAccountsOrderUseCaseProvider;
    this.setDefaultAccountUseCaseProvider = setDefaultAccountUseCaseProvider;
    this.setAccountsSettingsDataUseCaseProvider = setAccountsSettingsDataUseCaseProvider;
  }

  // Only forwards to the constructor with the same seven-argument order. A new injector is created
  // on each call.
  public static MembersInjector<AccountsSettingsViewModel> create(
      Provider<AccountsSettingsAnalyticsTracker> analyticsTrackerProvider,
      Provider<GetDefaultAccountMenuUseCase> getDefaultAccountMenuUseCaseProvider,
      Provider<GetAccountsSettingsDataUseCase> getAccountsSettingsDataUseCaseProvider,
      Provider<MoveAccountsUseCase> moveAccountsUseCaseProvider,
      Provider<ResetAccountsOrderUseCase> resetAccountsOrderUseCaseProvider,
      Provider<SetDefaultAccountUseCase> setDefaultAccountUseCaseProvider,
      Provider<SetAccountsSettingsDataUseCase> setAccountsSettingsDataUseCaseProvider) {
    return new AccountsSettingsViewModel_MembersInjector(analyticsTrackerProvider, getDefaultAccountMenuUseCaseProvider, getAccountsSettingsDataUseCaseProvider, moveAccountsUseCaseProvider, resetAccountsOrderUseCaseProvider, setDefaultAccountUseCaseProvider, setAccountsSettingsDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AccountsSettingsViewModel instance) {
    // Fields are set one provider at a time in this fixed order. If a get() throws, the fields
    // assigned before it stay set and the later ones are left untouched, so the view model is only
    // partly injected.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectGetDefaultAccountMenuUseCase(instance, getDefaultAccountMenuUseCaseProvider.get());
    // The provider named getAccountsSettingsDataUseCaseProvider feeds the field named
    // getAccountsDataUseCase. The two names differ, and the shared type
    // GetAccountsSettingsDataUseCase is what links them.
    injectGetAccountsDataUseCase(instance, getAccountsSettingsDataUseCaseProvider.get());
    injectMoveAccountsUseCase(instance, moveAccountsUseCaseProvider.get());
    injectResetAccountsOrderUseCase(instance, resetAccountsOrderUseCaseProvider.get());
    injectSetDefaultAccountUseCase(instance, setDefaultAccountUseCaseProvider.get());
    injectSetAccountsSettingsDataUseCase(instance, setAccountsSettingsDataUseCaseProvider.get());
  }

  // Each static inject method is a single assignment with no null check, so a null argument is
  // stored as is.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.analyticsTracker")
  public static void injectAnalyticsTracker(AccountsSettingsViewModel instance,
      AccountsSettingsAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  // The annotation string and the assignment both use the field name getAccountsDataUseCase.
  // Renaming that field in AccountsSettingsViewModel breaks this assignment at compile time, and
  // the annotation text must be changed to match.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.getAccountsDataUseCase")
  public static void injectGetAccountsDataUseCase(AccountsSettingsViewModel instance,
      GetAccountsSettingsDataUseCase getAccountsDataUseCase) {
    instance.getAccountsDataUseCase = getAccountsDataUseCase;
  }

  // The static methods are declared in alphabetical order by method name, not in the order
  // injectMembers calls them. Only injectMembers decides the order of injection.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.getDefaultAccountMenuUseCase")
  public static void injectGetDefaultAccountMenuUseCase(AccountsSettingsViewModel instance,
      GetDefaultAccountMenuUseCase getDefaultAccountMenuUseCase) {
    instance.getDefaultAccountMenuUseCase = getDefaultAccountMenuUseCase;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.moveAccountsUseCase")
  public static void injectMoveAccountsUseCase(AccountsSettingsViewModel instance,
      MoveAccountsUseCase moveAccountsUseCase) {
    instance.moveAccountsUseCase = moveAccountsUseCase;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.resetAccountsOrderUseCase")
  public static void injectResetAccountsOrderUseCase(AccountsSettingsViewModel instance,
      ResetAccountsOrderUseCase resetAccountsOrderUseCase) {
    instance.resetAccountsOrderUseCase = resetAccountsOrderUseCase;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.setAccountsSettingsDataUseCase")
  public static void injectSetAccountsSettingsDataUseCase(AccountsSettingsViewModel instance,
      SetAccountsSettingsDataUseCase setAccountsSettingsDataUseCase) {
    instance.setAccountsSettingsDataUseCase = setAccountsSettingsDataUseCase;
  }

  // Like the other static methods, this one depends on the target field being visible from this
  // package, since it assigns the field directly.
  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.settings.AccountsSettingsViewModel.setDefaultAccountUseCase")
  public static void injectSetDefaultAccountUseCase(AccountsSettingsViewModel instance,
      SetDefaultAccountUseCase setDefaultAccountUseCase) {
    instance.setDefaultAccountUseCase = setDefaultAccountUseCase;
  }
}
