/*
 * Dagger-generated injector that fills the securityActionManager field of
 * OrderEditorBalancesPrivacyModeSwitchHolder. injectMembers takes an instance from the provider on
 * each call and writes it through the static helper, which can also set the field directly.
 */
package com.fenvetro.tdmobile.ordereditor.order;

import com.fenvetro.tdmobile.android.compat.SecurityActionManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OrderEditorBalancesPrivacyModeSwitchHolder_MembersInjector implements MembersInjector<OrderEditorBalancesPrivacyModeSwitchHolder> {
  public final Provider<SecurityActionManager> securityActionManagerProvider;

  public OrderEditorBalancesPrivacyModeSwitchHolder_MembersInjector(
      Provider<SecurityActionManager> securityActionManagerProvider) {
    this.securityActionManagerProvider = securityActionManagerProvider;
  }

  public static MembersInjector<OrderEditorBalancesPrivacyModeSwitchHolder> create(
      Provider<SecurityActionManager> securityActionManagerProvider) {
    return new OrderEditorBalancesPrivacyModeSwitchHolder_MembersInjector(securityActionManagerProvider);
  }

  @Override
  public void injectMembers(OrderEditorBalancesPrivacyModeSwitchHolder instance) {
    // get() is called on each injection, so the provider's scoping decides whether holders share
    // one manager.
    injectSecurityActionManager(instance, securityActionManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.ordereditor.order.OrderEditorBalancesPrivacyModeSwitchHolder.securityActionManager")
  public static void injectSecurityActionManager(
      OrderEditorBalancesPrivacyModeSwitchHolder instance, SecurityActionManager securityActionManager) {
    // Assigns the field directly, so the field cannot be private.
    instance.securityActionManager = securityActionManager;
  }
}
