/*
 * Builds EatBearerTokenAuthenticator objects from a provider of the TDApplication. get delegates
 * to provideInstance, which resolves the provider and calls the constructor. Every get call
 * therefore yields a new authenticator, and nothing is cached here.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.auth;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EatBearerTokenAuthenticator_Factory implements Factory<EatBearerTokenAuthenticator> {
  public final Provider<TDApplication> applicationProvider;

  public EatBearerTokenAuthenticator_Factory(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EatBearerTokenAuthenticator get() {
    return provideInstance(applicationProvider);
  }

  public static EatBearerTokenAuthenticator_Factory create(
      Provider<TDApplication> applicationProvider) {
    return new EatBearerTokenAuthenticator_Factory(applicationProvider);
  }

  /**
   * Skips the provider for callers that already hold the application object.
   */
  public static EatBearerTokenAuthenticator newEatBearerTokenAuthenticator(TDApplication application) {
    return new EatBearerTokenAuthenticator(application);
  }

  public static EatBearerTokenAuthenticator provideInstance(
      Provider<TDApplication> applicationProvider) {
    return new EatBearerTokenAuthenticator(applicationProvider.get());
  }
}
