/*
 * Supplies FetchRemoteCheckDepositBankBrokerageActionProcessor objects, each built around a
 * RemoteCheckDepositStatusComponent. get passes the stored provider to provideInstance, which
 * fetches the component and calls the constructor, giving a new processor on every call. create
 * builds a factory from a provider, and newFetchRemoteCheckDepositBankBrokerageActionProcessor
 * skips providers entirely when the caller already holds a component.
 */
package com.fenratia.mobile.status.domain;

import com.fenratia.mobile.RemoteCheckDepositStatusComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory implements Factory<FetchRemoteCheckDepositBankBrokerageActionProcessor> {
  public final Provider<RemoteCheckDepositStatusComponent> componentProvider;

  public FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory(
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  @Override
  public FetchRemoteCheckDepositBankBrokerageActionProcessor get() {
    return provideInstance(componentProvider);
  }

  public static FetchRemoteCheckDepositBankBrokerageActionProcessor provideInstance(
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    // The component is fetched lazily here, not when the factory is constructed, so the factory
    // can be created before the component provider can supply a value.
    return new FetchRemoteCheckDepositBankBrokerageActionProcessor(componentProvider.get());
  }

  public static FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory create(
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    return new FetchRemoteCheckDepositBankBrokerageActionProcessor_Factory(componentProvider);
  }

  public static FetchRemoteCheckDepositBankBrokerageActionProcessor newFetchRemoteCheckDepositBankBrokerageActionProcessor(
      RemoteCheckDepositStatusComponent component) {
    return new FetchRemoteCheckDepositBankBrokerageActionProcessor(component);
  }
}
