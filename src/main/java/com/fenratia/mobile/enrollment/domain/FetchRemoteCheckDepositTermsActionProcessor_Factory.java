/*
 * Builds FetchRemoteCheckDepositTermsActionProcessor instances for Dagger from a
 * RemoteCheckDepositComponent provider. get() delegates to provideInstance, which reads the
 * component and calls the constructor. create only wraps a provider, and the new-prefixed method
 * builds directly from an already resolved component.
 */
package com.fenratia.mobile.enrollment.domain;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRemoteCheckDepositTermsActionProcessor_Factory implements Factory<FetchRemoteCheckDepositTermsActionProcessor> {
  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public FetchRemoteCheckDepositTermsActionProcessor_Factory(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FetchRemoteCheckDepositTermsActionProcessor get() {
    return provideInstance(componentProvider);
  }

  /**
   * Calls componentProvider.get() on every invocation, so each get() yields a new processor paired
   * with whatever component the provider returns at that time.
   */
  public static FetchRemoteCheckDepositTermsActionProcessor provideInstance(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new FetchRemoteCheckDepositTermsActionProcessor(componentProvider.get());
  }

  public static FetchRemoteCheckDepositTermsActionProcessor_Factory create(
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new FetchRemoteCheckDepositTermsActionProcessor_Factory(componentProvider);
  }

  public static FetchRemoteCheckDepositTermsActionProcessor newFetchRemoteCheckDepositTermsActionProcessor(
      RemoteCheckDepositComponent component) {
    return new FetchRemoteCheckDepositTermsActionProcessor(component);
  }
}
