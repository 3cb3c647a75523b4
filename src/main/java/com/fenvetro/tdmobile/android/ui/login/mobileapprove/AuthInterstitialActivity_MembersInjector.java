/*
 * Sets the tdApp field of an AuthInterstitialActivity as a Dagger MembersInjector. create or the
 * constructor keeps one provider, and each injectMembers call takes a TDApplication from it and
 * hands it to the static injectTdApp, which can also assign the field directly when a value is
 * already at hand.
 */
package com.fenvetro.tdmobile.android.ui.login.mobileapprove;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AuthInterstitialActivity_MembersInjector
    implements MembersInjector<AuthInterstitialActivity> {
  public final Provider<TDApplication> tdAppProvider;

  public AuthInterstitialActivity_MembersInjector(Provider<TDApplication> tdAppProvider) {
    this.tdAppProvider = tdAppProvider;
  }

  public static MembersInjector<AuthInterstitialActivity> create(
      Provider<TDApplication> tdAppProvider) {
    return new AuthInterstitialActivity_MembersInjector(tdAppProvider);
  }

  @Override
  public void injectMembers(AuthInterstitialActivity instance) {
    // The provider's get runs on every injection, so the provider's scope alone decides whether
    // activities share one application object.
    injectTdApp(instance, tdAppProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.login.mobileapprove.AuthInterstitialActivity.tdApp")
  public static void injectTdApp(AuthInterstitialActivity instance, TDApplication tdApp) {
    instance.tdApp = tdApp;
  }
}
