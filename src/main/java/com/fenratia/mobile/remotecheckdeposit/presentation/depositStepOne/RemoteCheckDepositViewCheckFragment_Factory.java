/*
 * Supplies RemoteCheckDepositViewCheckFragment instances for Dagger. Each get() call makes a new
 * fragment and sets its view-model factory through the members injector's static method, taking a
 * fresh value from the provider every time.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositViewCheckFragment_Factory implements Factory<RemoteCheckDepositViewCheckFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemoteCheckDepositViewCheckFragment_Factory(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public RemoteCheckDepositViewCheckFragment get() {
    RemoteCheckDepositViewCheckFragment instance = newInstance();
    // Calls the injector's static method directly, so no MembersInjector instance is needed; this
    // is the only field set.
    RemoteCheckDepositViewCheckFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    return instance;
  }

  public static RemoteCheckDepositViewCheckFragment_Factory create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RemoteCheckDepositViewCheckFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Creates the fragment without injection; a caller using this alone must set mViewModelFactory
   * itself.
   */
  public static RemoteCheckDepositViewCheckFragment newInstance() {
    return new RemoteCheckDepositViewCheckFragment();
  }
}
