/*
 * Assigns a ViewModel factory to the bank brokerage fragment. The factory comes from an injected
 * Provider, and each injection resolves it again. create builds the injector. injectMembers
 * fetches a factory and hands it to the static setter, which can also be called on its own, for
 * example in tests.
 */
package com.fenratia.mobile.status.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteCheckDepositBankBrokerageFragment_MembersInjector implements MembersInjector<RemoteCheckDepositBankBrokerageFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemoteCheckDepositBankBrokerageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteCheckDepositBankBrokerageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RemoteCheckDepositBankBrokerageFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositBankBrokerageFragment instance) {
    // get() runs again on every injection, so whether fragments share one factory depends on how
    // the provider is scoped.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(RemoteCheckDepositBankBrokerageFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Assigns the field directly, so mViewModelFactory must stay visible within this package.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
