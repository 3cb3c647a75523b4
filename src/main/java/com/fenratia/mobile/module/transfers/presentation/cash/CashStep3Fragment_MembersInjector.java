/*
 * Fills the two dependency fields of a CashStep3Fragment from providers. injectMembers asks each
 * provider for a value at call time and hands it to a static setter that writes the field
 * directly, first mViewModelFactory, then component. The static setters can also be called on
 * their own to set one field without going through the providers.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CashStep3Fragment_MembersInjector implements MembersInjector<CashStep3Fragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TransfersComponent> componentProvider;

  public CashStep3Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<CashStep3Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider) {
    return new CashStep3Fragment_MembersInjector(viewModelFactoryProvider, componentProvider);
  }

  @Override
  public void injectMembers(CashStep3Fragment instance) {
    // Each provider is read on every call to injectMembers rather than once at construction, so
    // the fragment receives whatever that provider returns at that moment.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
  }

  public static void injectMViewModelFactory(
      CashStep3Fragment instance, ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  public static void injectComponent(
      CashStep3Fragment instance, TransfersComponent component) {
    instance.component = component;
  }
}
