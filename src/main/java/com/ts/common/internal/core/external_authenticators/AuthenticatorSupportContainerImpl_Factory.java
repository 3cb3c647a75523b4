/*
 * Dagger factory that builds a fully wired AuthenticatorSupportContainerImpl: get() creates an
 * empty instance, then asks each provider for a dependency and stores it through the members
 * injector's static setters. The two providers are held from construction, and each get() call
 * pulls values from them again, so whether dependencies are shared between containers depends on
 * how those providers are scoped.
 */
package com.ts.common.internal.core.external_authenticators;

import com.ts.common.internal.core.external_authenticators.device.native_bio.BiometricAuthenticator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticatorSupportContainerImpl_Factory implements Factory<AuthenticatorSupportContainerImpl> {
  public final Provider<BiometricAuthenticator> fingerprintAuthenticatorProvider;

  public final Provider<AsyncAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider;

  public AuthenticatorSupportContainerImpl_Factory(
      Provider<BiometricAuthenticator> fingerprintAuthenticatorProvider,
      Provider<AsyncAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider) {
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
    this.faceServerAuthenticatorInitializerProvider = faceServerAuthenticatorInitializerProvider;
  }

  @Override
  public AuthenticatorSupportContainerImpl get() {
    // The constructor takes no arguments, so both fields stay null until the two injection calls
    // below run; returning before them would leave isSupported to fail on a null field.
    AuthenticatorSupportContainerImpl instance = newInstance();
    AuthenticatorSupportContainerImpl_MembersInjector.injectMFingerPrintAuthenticator(instance, fingerprintAuthenticatorProvider.get());
    AuthenticatorSupportContainerImpl_MembersInjector.injectMFaceServerAuthenticatorInitializer(instance, faceServerAuthenticatorInitializerProvider.get());
    return instance;
  }

  public static AuthenticatorSupportContainerImpl_Factory create(
      Provider<BiometricAuthenticator> fingerprintAuthenticatorProvider,
      Provider<AsyncAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider) {
    return new AuthenticatorSupportContainerImpl_Factory(fingerprintAuthenticatorProvider, faceServerAuthenticatorInitializerProvider);
  }

  public static AuthenticatorSupportContainerImpl newInstance() {
    return new AuthenticatorSupportContainerImpl();
  }
}
