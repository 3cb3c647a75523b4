/*
 * Fills the injectable members of an existing OTPMethodFragment under Dagger's MembersInjector
 * contract. The injector holds three providers for its lifetime. Every injectMembers call resolves
 * each provider once and forwards the results, in a fixed order, to the static helpers on
 * BaseAuthFragment_MembersInjector that handle the shared base-class members.
 */
package com.fenratia.mobile.auth.presentation.otp.selection;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPMethodFragment_MembersInjector implements MembersInjector<OTPMethodFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public OTPMethodFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Static factory: builds a new injector on every call, holding the same three providers it is
   * given.
   */
  public static MembersInjector<OTPMethodFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new OTPMethodFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(OTPMethodFragment instance) {
    // The view-model factory is set first, then the component, then the analytics helper; each
    // uses a fresh get().
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
