/*
 * Supplies RemoteCheckDepositBankBrokerageServiceImpl objects that need two collaborators, a
 * FetchRemoteCheckDepositBankBrokerageActionProcessor and a RemoteCheckDepositStatusComponent. The
 * constructor only stores both providers. get forwards them to provideInstance, which reads each
 * provider and passes the results to the service constructor, so every get builds a new service.
 * create and newRemoteCheckDepositBankBrokerageServiceImpl cover the provider-based and
 * direct-argument paths.
 */
package com.fenratia.mobile.status.domain;

import com.fenratia.mobile.RemoteCheckDepositStatusComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCheckDepositBankBrokerageServiceImpl_Factory implements Factory<RemoteCheckDepositBankBrokerageServiceImpl> {
  public final Provider<FetchRemoteCheckDepositBankBrokerageActionProcessor> processorProvider;

  public final Provider<RemoteCheckDepositStatusComponent> componentProvider;

  public RemoteCheckDepositBankBrokerageServiceImpl_Factory(
      Provider<FetchRemoteCheckDepositBankBrokerageActionProcessor> processorProvider,
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    this.processorProvider = processorProvider;
    this.componentProvider = componentProvider;
  }

  public static RemoteCheckDepositBankBrokerageServiceImpl provideInstance(
      Provider<FetchRemoteCheckDepositBankBrokerageActionProcessor> processorProvider,
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    // Java evaluates arguments left to right, so the processor provider is read before the
    // component provider on each build. The constructor argument order must stay processor first,
    // component second.
    return new RemoteCheckDepositBankBrokerageServiceImpl(
        processorProvider.get(), componentProvider.get());
  }

  @Override
  public RemoteCheckDepositBankBrokerageServiceImpl get() {
    // Delegates to the static builder so that get and provideInstance share one construction path.
    return provideInstance(processorProvider, componentProvider);
  }

  public static RemoteCheckDepositBankBrokerageServiceImpl_Factory create(
      Provider<FetchRemoteCheckDepositBankBrokerageActionProcessor> processorProvider,
      Provider<RemoteCheckDepositStatusComponent> componentProvider) {
    return new RemoteCheckDepositBankBrokerageServiceImpl_Factory(processorProvider, componentProvider);
  }

  public static RemoteCheckDepositBankBrokerageServiceImpl newRemoteCheckDepositBankBrokerageServiceImpl(
      FetchRemoteCheckDepositBankBrokerageActionProcessor processor,
      RemoteCheckDepositStatusComponent component) {
    return new RemoteCheckDepositBankBrokerageServiceImpl(processor, component);
  }
}
