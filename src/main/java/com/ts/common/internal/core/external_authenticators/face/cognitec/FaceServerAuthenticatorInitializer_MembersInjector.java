/*
 * Dagger members injector that sets the public mContext field of an already-built
 * FaceServerAuthenticatorInitializer from a Context provider. The factory calls the static
 * injectMContext too, so the field is set the same way whether the object came from the factory or
 * from elsewhere.
 */
package com.ts.common.internal.core.external_authenticators.face.cognitec;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FaceServerAuthenticatorInitializer_MembersInjector
    implements MembersInjector<FaceServerAuthenticatorInitializer> {
  private final Provider<Context> contextProvider;

  public FaceServerAuthenticatorInitializer_MembersInjector(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<FaceServerAuthenticatorInitializer> create(
      Provider<Context> contextProvider) {
    return new FaceServerAuthenticatorInitializer_MembersInjector(contextProvider);
  }

  @Override
  public void injectMembers(FaceServerAuthenticatorInitializer instance) {
    injectMContext(instance, contextProvider.get());
  }

  public static void injectMContext(FaceServerAuthenticatorInitializer instance, Context mContext) {
    instance.mContext = mContext;
  }
}
