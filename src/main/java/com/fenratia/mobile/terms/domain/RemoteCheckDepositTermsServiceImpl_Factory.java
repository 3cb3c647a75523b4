/*
 * Builds the terms service from two dependencies, an action processor and the status component,
 * each resolved from its own Provider. get goes through provideInstance, which resolves both
 * Providers on each call and passes them to the constructor. create wraps the two Providers.
 * newRemoteCheckDepositTermsServiceImpl takes dependencies that are already resolved. The
 * processor usually comes from FetchRemoteCheckDepositTermsActionProcessor_Factory, so a single
 * request may resolve the component more than once.
 */
package com.fenratia.mobile.terms.domain;

import com.fenratia.mobile.RemoteCheckDepositStatusComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCheckDepositTermsServiceImpl_Factory implements Factory<RemoteCheckDepositTermsServiceImpl> {
  public final Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider;

  public final Provider<RemoteCheckDepositStatusComponent> componentProvider;

  public RemoteCheckDepositTermsServiceImpl_Factory(
      Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider,
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    this.processorProvider = processorProvider;
    // Both fields are final and set only here, so a factory's Providers cannot change after
    // construction.
    this.componentProvider = componentProvider;
  }

  @Override
  public RemoteCheckDepositTermsServiceImpl get() {
    return provideInstance(processorProvider, componentProvider);
  }

  public static RemoteCheckDepositTermsServiceImpl provideInstance(
      Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider,
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    // Java evaluates arguments left to right, so the processor Provider runs before the component
    // Provider. Keep this order if resolution has side effects.
    return new RemoteCheckDepositTermsServiceImpl(processorProvider.get(), componentProvider.get());
  }

  public static RemoteCheckDepositTermsServiceImpl_Factory create(
      Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider,
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    return new RemoteCheckDepositTermsServiceImpl_Factory(processorProvider, componentProvider);
  }

  public static RemoteCheckDepositTermsServiceImpl newRemoteCheckDepositTermsServiceImpl(
      FetchRemoteCheckDepositTermsActionProcessor processor, RemoteCheckDepositStatusComponent component) {
    // The argument order must match the service constructor: processor first, then component.
    return new RemoteCheckDepositTermsServiceImpl(processor, component);
  }
}
