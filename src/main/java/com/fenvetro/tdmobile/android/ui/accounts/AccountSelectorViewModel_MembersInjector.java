/*
 * Supplies a SecurityActionManager to an AccountSelectorViewModel that has already been
 * constructed. The injector holds a provider. Each injectMembers call pulls one value from it and
 * passes that value to the static injectSecurityActionManager, which writes the field directly.
 * Code that already holds a manager can call the static method on its own.
 */
package com.fenvetro.tdmobile.android.ui.accounts;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({

})
public final class AccountSelectorViewModel_MembersInjector implements MembersInjector<AccountSelectorViewModel> {
  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public AccountSelectorViewModel_MembersInjector(
      Provider<SecurityActionManager> securityActionManagerProvider) {
    this.securityActionManagerProvider = securityActionManagerProvider;
  }

  public static MembersInjector<AccountSelectorViewModel> create(
      Provider<SecurityActionManager> securityActionManagerProvider) {
    return new AccountSelectorViewModel_MembersInjector(securityActionManagerProvider);
  }

  @Override
  public void injectMembers(AccountSelectorViewModel instance) {
    // get() runs on every injection. Whether two view models share one manager therefore depends
    // on how the provider is bound.
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.accounts.AccountSelectorViewModel.securityActionManager")
  public static void injectSecurityActionManager(AccountSelectorViewModel instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }
}
