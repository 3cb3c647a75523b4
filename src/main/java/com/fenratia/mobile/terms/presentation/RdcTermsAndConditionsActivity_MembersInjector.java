/*
 * Assigns a ViewModel factory to the terms-and-conditions activity, fetching it from an injected
 * Provider on each injection. injectMembers gets the factory and passes it to the static setter,
 * which can also be used directly.
 */
package com.fenratia.mobile.terms.presentation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RdcTermsAndConditionsActivity_MembersInjector implements MembersInjector<RdcTermsAndConditionsActivity> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RdcTermsAndConditionsActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RdcTermsAndConditionsActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RdcTermsAndConditionsActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RdcTermsAndConditionsActivity instance) {
    // A new get() runs for every activity injected, so sharing between activities depends on the
    // provider's scope.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMViewModelFactory(RdcTermsAndConditionsActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Direct field assignment, so mViewModelFactory cannot be private.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
