/*
 * Dagger factory for FaceServerAuthenticatorInitializer. get() builds an instance with the no-arg
 * constructor, then injects the Context field through the members injector, so mContext is set
 * before the object is returned. Each get() call makes a new instance and asks the provider for a
 * Context again.
 */
package com.ts.common.internal.core.external_authenticators.face.cognitec;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceServerAuthenticatorInitializer_Factory implements Factory<FaceServerAuthenticatorInitializer> {
  private final Provider<Context> contextProvider;

  public FaceServerAuthenticatorInitializer_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FaceServerAuthenticatorInitializer get() {
    FaceServerAuthenticatorInitializer instance = newInstance();
    FaceServerAuthenticatorInitializer_MembersInjector.injectMContext(instance, contextProvider.get());
    return instance;
  }

  public static FaceServerAuthenticatorInitializer_Factory create(
      Provider<Context> contextProvider) {
    return new FaceServerAuthenticatorInitializer_Factory(contextProvider);
  }

  public static FaceServerAuthenticatorInitializer newInstance() {
    return new FaceServerAuthenticatorInitializer();
  }
}
