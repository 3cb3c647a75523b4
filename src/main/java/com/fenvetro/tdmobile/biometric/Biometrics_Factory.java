/*
 * Dagger factory that builds a new Biometrics from the TDApplication its provider supplies, on
 * each get call. The AppScope in ScopeMetadata means the component, not this class, keeps one
 * shared instance.
 */
package com.fenvetro.tdmobile.biometric;

import com.fenvetro.tdmobile.android.app.TDApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class Biometrics_Factory implements Factory<Biometrics> {
  public final Provider<TDApplication> applicationProvider;

  public Biometrics_Factory(Provider<TDApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Biometrics get() {
    return newInstance(applicationProvider.get());
  }

  public static Biometrics_Factory create(Provider<TDApplication> applicationProvider) {
    return new Biometrics_Factory(applicationProvider);
  }

  /**
   * Lets callers that already hold the application build a Biometrics without a provider.
   */
  public static Biometrics newInstance(TDApplication application) {
    return new Biometrics(application);
  }
}
