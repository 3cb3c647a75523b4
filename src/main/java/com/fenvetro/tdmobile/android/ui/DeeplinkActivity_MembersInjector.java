/*
 * Dagger-generated injector that sets the tdApp field of a DeeplinkActivity from a Provider.
 */
package com.fenvetro.tdmobile.android.ui;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  public final Provider<TDApplication> tdAppProvider;

  public DeeplinkActivity_MembersInjector(Provider<TDApplication> tdAppProvider) {
    this.tdAppProvider = tdAppProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(Provider<TDApplication> tdAppProvider) {
    return new DeeplinkActivity_MembersInjector(tdAppProvider);
  }

  @Override
  public void injectMembers(DeeplinkActivity instance) {
    // The provider is asked again on each injection, so whether the same TDApplication is returned
    // each time depends on how the provider is scoped.
    injectTdApp(instance, tdAppProvider.get());
  }

  @InjectedFieldSignature("com.fenvetro.tdmobile.android.ui.DeeplinkActivity.tdApp")
  public static void injectTdApp(DeeplinkActivity instance, TDApplication tdApp) {
    // The field is assigned directly, not by reflection, so it must stay visible to this package.
    instance.tdApp = tdApp;
  }
}
