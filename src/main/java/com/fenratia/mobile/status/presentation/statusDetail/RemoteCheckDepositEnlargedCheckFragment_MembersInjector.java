/*
 * Fills the mViewModelFactory field of a RemoteCheckDepositEnlargedCheckFragment with a
 * ViewModelProvider.Factory taken from a provider. injectMembers fetches one value per call and
 * hands it to the static injectMViewModelFactory, which writes the field directly. Because the
 * factory arrives through a field and not through a constructor, the fragment must be injected
 * before it uses that factory.
 */
package com.fenratia.mobile.status.presentation.statusDetail;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class RemoteCheckDepositEnlargedCheckFragment_MembersInjector implements MembersInjector<RemoteCheckDepositEnlargedCheckFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RemoteCheckDepositEnlargedCheckFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RemoteCheckDepositEnlargedCheckFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RemoteCheckDepositEnlargedCheckFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RemoteCheckDepositEnlargedCheckFragment instance) {
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.status.presentation.statusDetail.RemoteCheckDepositEnlargedCheckFragment.mViewModelFactory")
  public static void injectMViewModelFactory(RemoteCheckDepositEnlargedCheckFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Assigns whatever value it receives, null included. The fragment's field must not be private
    // for this direct write from another class to compile.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
