/*
 * Fills the two injected fields of TransferDetailsFragment, a view-model factory and a
 * TransfersFeatureFlags object, from Dagger providers. On every call, injectMembers asks each
 * provider for a value and passes it to the matching static setter. Each setter writes the
 * fragment's field directly, so those fields must be reachable from this package. The static
 * setters can also be called on their own to fill a single field.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.data.model.TransfersFeatureFlags;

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
public final class TransferDetailsFragment_MembersInjector implements MembersInjector<TransferDetailsFragment> {
  // Source of the ViewModelProvider.Factory that is written into mViewModelFactory; it is queried
  // on each injectMembers call.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TransfersFeatureFlags> transfersFeatureFlagsProvider;

  public TransferDetailsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersFeatureFlags> transfersFeatureFlagsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.transfersFeatureFlagsProvider = transfersFeatureFlagsProvider;
  }

  public static MembersInjector<TransferDetailsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersFeatureFlags> transfersFeatureFlagsProvider) {
    // Static factory equivalent to the constructor, taking the same two providers in the same
    // order.
    return new TransferDetailsFragment_MembersInjector(viewModelFactoryProvider, transfersFeatureFlagsProvider);
  }

  @Override
  public void injectMembers(TransferDetailsFragment instance) {
    // The factory is set before the feature flags; neither setter depends on the other.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTransfersFeatureFlags(instance, transfersFeatureFlagsProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment.mViewModelFactory")
  public static void injectMViewModelFactory(TransferDetailsFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment.transfersFeatureFlags")
  public static void injectTransfersFeatureFlags(TransferDetailsFragment instance,
      TransfersFeatureFlags transfersFeatureFlags) {
    instance.transfersFeatureFlags = transfersFeatureFlags;
  }
}
