/*
 * Fills the application fragment's two injectable fields, the view-model factory and the
 * component, from providers given at construction. injectMembers pulls one value from each
 * provider on every call and assigns them in that order through the static helpers. Those helpers
 * can also be called directly to set a single field. They write the fields directly, so the fields
 * must stay reachable from this package.
 */
package com.fenratia.mobile.enrollment.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.RemoteCheckDepositComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteCheckDepositApplicationFragment_MembersInjector implements MembersInjector<RemoteCheckDepositApplicationFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<RemoteCheckDepositComponent> componentProvider;

  public RemoteCheckDepositApplicationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositComponent> componentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<RemoteCheckDepositApplicationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RemoteCheckDepositComponent> componentProvider) {
    return new RemoteCheckDepositApplicationFragment_MembersInjector(viewModelFactoryProvider, componentProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositApplicationFragment instance) {
    // The provider is asked again on each injection, so whether fragments share a factory depends
    // entirely on that provider.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
  }

  public static void injectMViewModelFactory(RemoteCheckDepositApplicationFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectComponent(RemoteCheckDepositApplicationFragment instance,
      RemoteCheckDepositComponent component) {
    instance.component = component;
  }
}
