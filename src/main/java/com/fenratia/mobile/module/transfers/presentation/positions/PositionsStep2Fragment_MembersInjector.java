/*
 * Fills three fields of a PositionsStep2Fragment for Dagger: a ViewModelProvider.Factory, the
 * TransfersComponent and a TransferPositionAnalytics. injectMembers asks each stored provider for
 * a value and passes it to the matching static per-field setter. Those setters are public, so they
 * can also be called without an injector instance. The fields are written by plain assignment and
 * keep whatever they held until injectMembers runs.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.module.transfers.dagger.TransfersComponent;
import com.fenratia.mobile.module.transfers.domain.analytics.TransferPositionAnalytics;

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
public final class PositionsStep2Fragment_MembersInjector implements MembersInjector<PositionsStep2Fragment> {
  // Providers are stored instead of values, so every injectMembers call fetches values from them
  // again.
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<TransfersComponent> componentProvider;

  public final Provider<TransferPositionAnalytics> analyticsProvider;

  public PositionsStep2Fragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider,
      Provider<TransferPositionAnalytics> analyticsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PositionsStep2Fragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransfersComponent> componentProvider,
      Provider<TransferPositionAnalytics> analyticsProvider) {
    return new PositionsStep2Fragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(PositionsStep2Fragment instance) {
    // Fields are set in a fixed order: view model factory, then component, then analytics. If a
    // provider throws, the fields after it stay unset.
    injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  // The annotation records which fragment field this setter writes.
  @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment.mViewModelFactory")
  public static void injectMViewModelFactory(PositionsStep2Fragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    // This is a direct field write, so mViewModelFactory must not be private in
    // PositionsStep2Fragment.
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment.component")
  public static void injectComponent(PositionsStep2Fragment instance, TransfersComponent component) {
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment.analytics")
  public static void injectAnalytics(PositionsStep2Fragment instance,
      TransferPositionAnalytics analytics) {
    instance.analytics = analytics;
  }
}
