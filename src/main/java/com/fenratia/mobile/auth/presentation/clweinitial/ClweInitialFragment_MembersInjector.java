/*
 * Sets the view-model factory, authentication root component and analytics helper on a
 * ClweInitialFragment by calling the base auth fragment's injector methods. Its providers are held
 * unresolved and each is asked for a value once per injectMembers call.
 */
package com.fenratia.mobile.auth.presentation.clweinitial;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClweInitialFragment_MembersInjector implements MembersInjector<ClweInitialFragment> {
  /**
   * Final and set only by the constructor; injectMembers is its only reader.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> rootComponentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public ClweInitialFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Wraps the constructor without checks, so a null provider fails only when injection runs.
   */
  public static MembersInjector<ClweInitialFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new ClweInitialFragment_MembersInjector(viewModelFactoryProvider, rootComponentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(ClweInitialFragment instance) {
    // Factory first, then root component, then analytics; each injection calls get() again on all
    // three providers.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, rootComponentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
