/*
 * Populates a SelectAuthenticatorFragment through Dagger's MembersInjector interface. Three
 * providers are captured once by the constructor or create, and injectMembers turns each into a
 * value via get() before handing it to BaseAuthFragment_MembersInjector, one static call per
 * dependency.
 */
package com.fenratia.mobile.auth.presentation.selection;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectAuthenticatorFragment_MembersInjector implements MembersInjector<SelectAuthenticatorFragment> {
  /**
   * Public and final: set once in the constructor, read on every injectMembers call and never
   * reassigned.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public SelectAuthenticatorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<SelectAuthenticatorFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new SelectAuthenticatorFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(SelectAuthenticatorFragment instance) {
    // The fragment is passed as the target to every call, and the call order fixes the order of
    // the lookups: factory, component, then analytics.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
