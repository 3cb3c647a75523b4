/*
 * Fills the injectable members of an existing PasswordFragment under Dagger's MembersInjector
 * contract. The injector holds providers for the view-model factory, the authentication root
 * component and the analytics helper. Each injectMembers call takes one value from each provider
 * and assigns it through the static helpers on BaseAuthFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.password;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordFragment_MembersInjector implements MembersInjector<PasswordFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * The argument order here and in create must stay view-model factory, component, analytics,
   * matching the fields.
   */
  public PasswordFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<PasswordFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new PasswordFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(PasswordFragment instance) {
    // Each provider is queried once per call, so repeated injection of one fragment can hand it
    // new objects for unscoped bindings.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
