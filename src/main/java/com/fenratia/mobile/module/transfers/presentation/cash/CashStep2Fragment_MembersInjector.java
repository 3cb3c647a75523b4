/*
 * Fills the view model factory and transfers component fields of a CashStep2Fragment from two
 * providers. injectMembers takes a value from each provider on every call, factory first and then
 * component, and writes each straight into the fragment's field. The static inject methods set one
 * field from an existing value, with no null check.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashStep2Fragment_MembersInjector implements MembersInjector<CashStep2Fragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TransfersComponent> componentProvider;

  public CashStep2Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<CashStep2Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider) {
    return new CashStep2Fragment_MembersInjector(viewModelFactoryProvider, componentProvider);
  }

  @Override
  public void injectMembers(CashStep2Fragment instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
  }

  public static void injectMViewModelFactory(CashStep2Fragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectComponent(CashStep2Fragment instance, TransfersComponent component) {
    instance.component = component;
  }
}
