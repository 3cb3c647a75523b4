/*
 * Makes the terms-fetch action processor from a RemoteCheckDepositStatusComponent, which comes
 * either from a Provider or directly. get goes through provideInstance, which resolves the
 * component on each call. The static new method skips the Provider when the caller already holds a
 * component.
 */
package com.fenratia.mobile.terms.domain;

import com.fenratia.mobile.RemoteCheckDepositStatusComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRemoteCheckDepositTermsActionProcessor_Factory implements Factory<FetchRemoteCheckDepositTermsActionProcessor> {
  public final Provider<RemoteCheckDepositStatusComponent> componentProvider;

  public FetchRemoteCheckDepositTermsActionProcessor_Factory(
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FetchRemoteCheckDepositTermsActionProcessor get() {
    // Each get() builds a new processor, so any sharing of processors must come from scoping above
    // this factory.
    return provideInstance(componentProvider);
  }

  public static FetchRemoteCheckDepositTermsActionProcessor_Factory create(
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    return new FetchRemoteCheckDepositTermsActionProcessor_Factory(componentProvider);
  }

  public static FetchRemoteCheckDepositTermsActionProcessor newFetchRemoteCheckDepositTermsActionProcessor(
      RemoteCheckDepositStatusComponent component) {
    return new FetchRemoteCheckDepositTermsActionProcessor(component);
  }

  public static FetchRemoteCheckDepositTermsActionProcessor provideInstance(
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    // The component is resolved at construction time, so it must be obtainable whenever a
    // processor is requested.
    return new FetchRemoteCheckDepositTermsActionProcessor(componentProvider.get());
  }
}
