/*
 * Dagger factory that exposes a FaceServerAuthenticatorInitializer as the more general
 * AsyncAuthenticatorInitializer. get() first resolves the concrete initializer from its provider,
 * then hands it to RootModule.provideFaceServerAuthenticatorInitializer and null-checks what comes
 * back. The constructor and create() only store the module and provider, so no lookup happens
 * until get() is called.
 */
package com.ts.sdkhost.di;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;
import com.ts.common.internal.core.external_authenticators.face.cognitec.FaceServerAuthenticatorInitializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RootModule_ProvideFaceServerAuthenticatorInitializerFactory
    implements Factory<AsyncAuthenticatorInitializer> {
  private final RootModule module;

  /**
   * Queried on every get(); whether repeated calls see one instance depends on how this provider
   * is scoped, not on this factory.
   */
  private final Provider<FaceServerAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider;

  public RootModule_ProvideFaceServerAuthenticatorInitializerFactory(
      RootModule module,
      Provider<FaceServerAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider) {
    this.module = module;
    this.faceServerAuthenticatorInitializerProvider =
        faceServerAuthenticatorInitializerProvider;
  }

  @Override
  public AsyncAuthenticatorInitializer get() {
    return provideFaceServerAuthenticatorInitializer(
        module, faceServerAuthenticatorInitializerProvider.get());
  }

  public static RootModule_ProvideFaceServerAuthenticatorInitializerFactory create(
      RootModule module,
      Provider<FaceServerAuthenticatorInitializer> faceServerAuthenticatorInitializerProvider) {
    return new RootModule_ProvideFaceServerAuthenticatorInitializerFactory(
        module, faceServerAuthenticatorInitializerProvider);
  }

  /**
   * Static entry point that needs no factory instance; a null from the module raises a
   * NullPointerException with the fixed message.
   */
  public static AsyncAuthenticatorInitializer provideFaceServerAuthenticatorInitializer(
      RootModule instance,
      FaceServerAuthenticatorInitializer faceServerAuthenticatorInitializer) {
    return Preconditions.checkNotNull(
        instance.provideFaceServerAuthenticatorInitializer(faceServerAuthenticatorInitializer),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
