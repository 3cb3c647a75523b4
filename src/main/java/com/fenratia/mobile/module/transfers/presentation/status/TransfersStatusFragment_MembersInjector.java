/*
 * Fills the view-model factory field of TransfersStatusFragment from a Dagger provider. On every
 * call, injectMembers takes a value from the provider and passes it to the static setter. The
 * setter writes the fragment's mViewModelFactory field directly, so that field must be reachable
 * from this package.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransfersStatusFragment_MembersInjector implements MembersInjector<TransfersStatusFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TransfersStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TransfersStatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TransfersStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TransfersStatusFragment instance) {
    // Fetches from the provider on each injection, so whether fragments share one factory depends
    // on the provider.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusFragment.mViewModelFactory")
  public static void injectMViewModelFactory(TransfersStatusFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // Plain field assignment with no null check; the fragment receives whatever the provider
    // returned.
    instance.mViewModelFactory = mViewModelFactory;
  }
}
