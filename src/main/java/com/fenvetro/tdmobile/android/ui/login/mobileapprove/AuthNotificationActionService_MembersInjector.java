/*
 * Fills the tdApp and uiLockManager fields of an AuthNotificationActionService as a Dagger
 * MembersInjector. The two providers come in through create or the constructor and are kept for
 * the injector's lifetime. Each injectMembers call asks each provider for one value and passes it
 * to the matching static setter. The static setters assign one field each, so code holding ready
 * values can inject them without providers.
 */
package com.fenvetro.tdmobile.android.ui.login.mobileapprove;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.UiLockManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuthNotificationActionService_MembersInjector
    implements MembersInjector<AuthNotificationActionService> {
  public final Provider<TDApplication> tdAppProvider;

  public final Provider<UiLockManager> uiLockManagerProvider;

  public AuthNotificationActionService_MembersInjector(Provider<TDApplication> tdAppProvider,
      Provider<UiLockManager> uiLockManagerProvider) {
    this.tdAppProvider = tdAppProvider;
    this.uiLockManagerProvider = uiLockManagerProvider;
  }

  public static MembersInjector<AuthNotificationActionService> create(
      Provider<TDApplication> tdAppProvider, Provider<UiLockManager> uiLockManagerProvider) {
    return new AuthNotificationActionService_MembersInjector(tdAppProvider, uiLockManagerProvider);
  }

  @Override
  public void injectMembers(AuthNotificationActionService instance) {
    // tdApp is assigned before uiLockManager is fetched, so if the second get throws, the service
    // is left with tdApp set and uiLockManager untouched.
    injectTdApp(instance, tdAppProvider.get());
    injectUiLockManager(instance, uiLockManagerProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthNotificationActionService.tdApp")
  public static void injectTdApp(AuthNotificationActionService instance, TDApplication tdApp) {
    instance.tdApp = tdApp;
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthNotificationActionService.uiLockManager")
  public static void injectUiLockManager(AuthNotificationActionService instance,
      UiLockManager uiLockManager) {
    instance.uiLockManager = uiLockManager;
  }
}
