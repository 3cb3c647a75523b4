/*
 * Builds EatLMSAuthenticator objects for Dagger: get resolves the TDApplication provider and
 * passes the result to newInstance, which calls the constructor, while create wraps a provider in
 * a new factory.
 */
package com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EatLMSAuthenticator_Factory implements Factory<EatLMSAuthenticator> {
  public final Provider<TDApplication> applicationProvider;

  public EatLMSAuthenticator_Factory(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Keeps no cached result, so each call builds a new authenticator and asks the provider again.
   */
  @Override
  public EatLMSAuthenticator get() {
    return newInstance(applicationProvider.get());
  }

  public static EatLMSAuthenticator_Factory create(Provider<TDApplication> applicationProvider) {
    return new EatLMSAuthenticator_Factory(applicationProvider);
  }

  public static EatLMSAuthenticator newInstance(TDApplication application) {
    return new EatLMSAuthenticator(application);
  }
}
