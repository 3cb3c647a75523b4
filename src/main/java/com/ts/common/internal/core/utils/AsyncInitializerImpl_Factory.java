/*
 * Dagger factory for AsyncInitializerImpl: get takes the target from its provider and calls the
 * constructor. create wraps a provider, and newInstance passes a given target straight to the
 * constructor.
 */
package com.ts.common.internal.core.utils;

import com.ts.common.internal.core.external_authenticators.AsyncAuthenticatorInitializer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsyncInitializerImpl_Factory implements Factory<AsyncInitializerImpl> {
  public final Provider<AsyncAuthenticatorInitializer> initializerProvider;

  public AsyncInitializerImpl_Factory(Provider<AsyncAuthenticatorInitializer> initializerProvider) {
    this.initializerProvider = initializerProvider;
  }

  @Override
  public AsyncInitializerImpl get() {
    // Each get builds a new initializer with empty result and listener collections.
    return new AsyncInitializerImpl(initializerProvider.get());
  }

  public static AsyncInitializerImpl_Factory create(
      Provider<AsyncAuthenticatorInitializer> initializerProvider) {
    return new AsyncInitializerImpl_Factory(initializerProvider);
  }

  /**
   * Proxies {@link AsyncInitializerImpl#AsyncInitializerImpl(AsyncAuthenticatorInitializer)}.
   */
  public static AsyncInitializerImpl newInstance(AsyncAuthenticatorInitializer initializer) {
    return new AsyncInitializerImpl(initializer);
  }
}
