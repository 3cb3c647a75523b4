/*
 * Supplies the bank brokerage ViewModel, each time built with a service resolved from a Provider.
 * get and provideInstance fetch the service through the Provider.
 * newRemoteCheckDepositBankBrokerageViewModel takes a service that has already been resolved.
 * create wraps a Provider in this factory.
 */
package com.fenratia.mobile.status.presentation;

import com.fenratia.mobile.status.domain.RemoteCheckDepositBankBrokerageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteCheckDepositBankBrokerageViewModel_Factory implements Factory<RemoteCheckDepositBankBrokerageViewModel> {
  public final Provider<RemoteCheckDepositBankBrokerageService> serviceProvider;

  public RemoteCheckDepositBankBrokerageViewModel_Factory(
      Provider<RemoteCheckDepositBankBrokerageService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RemoteCheckDepositBankBrokerageViewModel get() {
    // Delegates so that instance and static callers share one construction path.
    return provideInstance(serviceProvider);
  }

  public static RemoteCheckDepositBankBrokerageViewModel_Factory create(
      Provider<RemoteCheckDepositBankBrokerageService> serviceProvider) {
    return new RemoteCheckDepositBankBrokerageViewModel_Factory(serviceProvider);
  }

  public static RemoteCheckDepositBankBrokerageViewModel newRemoteCheckDepositBankBrokerageViewModel(
      RemoteCheckDepositBankBrokerageService service) {
    return new RemoteCheckDepositBankBrokerageViewModel(service);
  }

  public static RemoteCheckDepositBankBrokerageViewModel provideInstance(
      Provider<RemoteCheckDepositBankBrokerageService> serviceProvider) {
    // Each call fetches the service and constructs a new ViewModel, so this factory never caches
    // the ViewModel itself.
    return new RemoteCheckDepositBankBrokerageViewModel(serviceProvider.get());
  }
}
