/*
 * Supplies RemoteCheckDepositApplicationServiceImpl objects to Dagger from two providers, one for
 * a FetchRemoteCheckDepositTermsActionProcessor and one for a RemoteCheckDepositComponent. get()
 * forwards to provideInstance, which resolves both providers and passes the results to the
 * constructor. create only wraps the providers, and the new-prefixed method builds straight from
 * values the caller has already resolved.
 */
package com.fenratia.mobile.enrollment.domain;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCheckDepositApplicationServiceImpl_Factory implements Factory<RemoteCheckDepositApplicationServiceImpl> {
  public final Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider;

  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public RemoteCheckDepositApplicationServiceImpl_Factory(
      Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider,
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.processorProvider = processorProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public RemoteCheckDepositApplicationServiceImpl get() {
    return provideInstance(processorProvider, componentProvider);
  }

  public static RemoteCheckDepositApplicationServiceImpl provideInstance(
      Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider,
      Provider<RemoteCheckDepositComponent> componentProvider) {
    // Java evaluates arguments left to right, so the processor provider is read before the
    // component provider. Each call builds a new service from whatever the two providers return at
    // that moment.
    return new RemoteCheckDepositApplicationServiceImpl(processorProvider.get(), componentProvider.get());
  }

  public static RemoteCheckDepositApplicationServiceImpl_Factory create(
      Provider<FetchRemoteCheckDepositTermsActionProcessor> processorProvider,
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new RemoteCheckDepositApplicationServiceImpl_Factory(processorProvider, componentProvider);
  }

  public static RemoteCheckDepositApplicationServiceImpl newRemoteCheckDepositApplicationServiceImpl(
      FetchRemoteCheckDepositTermsActionProcessor processor, RemoteCheckDepositComponent component) {
    return new RemoteCheckDepositApplicationServiceImpl(processor, component);
  }
}
