/*
 * Dagger member injector that fills the securityActionManager field of a PrivacyModeSwitchHolder.
 * create and the constructor only store the provider; injectMembers takes one instance from it per
 * call and hands it to the static injectSecurityActionManager, which does the plain field
 * assignment.
 */
package com.fenvetro.tdmobile.android.ui.privacy;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyModeSwitchHolder_MembersInjector implements MembersInjector<PrivacyModeSwitchHolder> {
  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public PrivacyModeSwitchHolder_MembersInjector(
      Provider<SecurityActionManager> securityActionManagerProvider) {
    this.securityActionManagerProvider = securityActionManagerProvider;
  }

  public static MembersInjector<PrivacyModeSwitchHolder> create(
      Provider<SecurityActionManager> securityActionManagerProvider) {
    return new PrivacyModeSwitchHolder_MembersInjector(securityActionManagerProvider);
  }

  @Override
  public void injectMembers(PrivacyModeSwitchHolder instance) {
    // get() is called on every injection, so whether holders share one manager depends on how the
    // provider is scoped.
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
  }

  public static void injectSecurityActionManager(PrivacyModeSwitchHolder instance,
      SecurityActionManager securityActionManager) {
    instance.securityActionManager = securityActionManager;
  }
}
