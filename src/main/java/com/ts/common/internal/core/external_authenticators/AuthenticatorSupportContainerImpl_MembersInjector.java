/*
 * Fills the two public dependency fields of an already constructed
 * AuthenticatorSupportContainerImpl. injectMembers pulls one value from each held provider,
 * fingerprint first and face-server second, and hands them to static setters that write the fields
 * directly; the factory calls those same static setters itself, so both paths set the fields the
 * same way.
 */
package com.ts.common.internal.core.external_authenticators;

import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricAuthenticator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticatorSupportContainerImpl_MembersInjector implements MembersInjector<AuthenticatorSupportContainerImpl> {
  public final Provider<BiometricAuthenticator> fingerprintAuthenticatorProvider;

  public final Provider<AsyncAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider;

  public AuthenticatorSupportContainerImpl_MembersInjector(
      Provider<BiometricAuthenticator> fingerprintAuthenticatorProvider,
      Provider<AsyncAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider) {
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
    this.faceServerAuthenticatorInitializerProvider = faceServerAuthenticatorInitializerProvider;
  }

  public static MembersInjector<AuthenticatorSupportContainerImpl> create(
      Provider<BiometricAuthenticator> fingerprintAuthenticatorProvider,
      Provider<AsyncAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider) {
    return new AuthenticatorSupportContainerImpl_MembersInjector(fingerprintAuthenticatorProvider, faceServerAuthenticatorInitializerProvider);
  }

  /**
   * Overwrites any values already in the fields; calling it twice replaces both dependencies with
   * whatever the providers return on the second call.
   */
  @Override
  public void injectMembers(AuthenticatorSupportContainerImpl instance) {
    injectMFingerPrintAuthenticator(instance, fingerprintAuthenticatorProvider.get());
    injectMFaceServerAuthenticatorInitializer(instance, faceServerAuthenticatorInitializerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null leaves the container to throw when
   * isSupported reaches the fingerprint branch.
   */
  public static void injectMFingerPrintAuthenticator(AuthenticatorSupportContainerImpl instance,
      BiometricAuthenticator mFingerPrintAuthenticator) {
    instance.fingerprintAuthenticator = mFingerPrintAuthenticator;
  }

  public static void injectMFaceServerAuthenticatorInitializer(
      AuthenticatorSupportContainerImpl instance,
      AsyncAuthenticatorInitializer mFaceServerAuthenticatorInitializer) {
    instance.faceServerAuthenticatorInitializer = mFaceServerAuthenticatorInitializer;
  }
}
