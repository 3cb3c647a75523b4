/*
 * Sets the single view-model factory field of a RemoteCheckDepositViewCheckFragment. The
 * constructor or create stores the provider, and injectMembers asks it for a value on each call.
 * That value is written through the static injectMViewModelFactory, which the factory class also
 * calls directly.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositViewCheckFragment_MembersInjector implements MembersInjector<RemoteCheckDepositViewCheckFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemoteCheckDepositViewCheckFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteCheckDepositViewCheckFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RemoteCheckDepositViewCheckFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositViewCheckFragment instance) {
    // get() is called once per injected fragment; if it throws, the field is left as it was.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositViewCheckFragment.mViewModelFactory")
  public static void injectMViewModelFactory(RemoteCheckDepositViewCheckFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain field assignment with no null check, so whatever the provider returns is stored, null
    // included.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
