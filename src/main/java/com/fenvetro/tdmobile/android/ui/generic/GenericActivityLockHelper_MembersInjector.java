/*
 * Dagger member injector that sets the biometrics field of a GenericActivityLockHelper.
 * injectMembers asks the provider for a value on each call and passes it to the static
 * injectBiometrics, which can also be called directly with a value already in hand.
 */
package com.fenvetro.tdmobile.android.ui.generic;

import com.fenvetro.tdmobile.biometric.Biometrics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericActivityLockHelper_MembersInjector implements MembersInjector<GenericActivityLockHelper> {
  public final Provider<Biometrics> biometricsProvider;

  public GenericActivityLockHelper_MembersInjector(Provider<Biometrics> biometricsProvider) {
    this.biometricsProvider = biometricsProvider;
  }

  public static MembersInjector<GenericActivityLockHelper> create(
      Provider<Biometrics> biometricsProvider) {
    return new GenericActivityLockHelper_MembersInjector(biometricsProvider);
  }

  @Override
  public void injectMembers(GenericActivityLockHelper instance) {
    injectBiometrics(instance, biometricsProvider.get());
  }

  public static void injectBiometrics(GenericActivityLockHelper instance, Biometrics biometrics) {
    instance.biometrics = biometrics;
  }
}
