/*
 * Dagger support class for PrivacyModeSwitchHolder. It holds a provider for SecurityActionManager
 * and assigns the provided instance to the holder's public field when members are injected.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrivacyModeSwitchHolder_MembersInjector implements MembersInjector<PrivacyModeSwitchHolder> {
  private final Provider<SecurityActionManager> securityActionManagerProvider;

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
    // Asks the provider for a SecurityActionManager each time a holder is injected, then assigns
    // it.
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.PrivacyModeSwitchHolder.securityActionManager")
  public static void injectSecurityActionManager(PrivacyModeSwitchHolder instance,
      SecurityActionManager securityActionManager) {
    // Plain field assignment, so the target field must be non-private.
    instance.securityActionManager = securityActionManager;
  }
}
