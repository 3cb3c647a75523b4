/*
 * Fills the injectable members of an existing PasswordForgotFragment under Dagger's
 * MembersInjector contract. Three providers are captured at construction and kept in public final
 * fields. Each injectMembers call resolves them one by one and gives each value to the base-class
 * helper on BaseAuthFragment_MembersInjector, leaving any members specific to this fragment
 * untouched.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordForgotFragment_MembersInjector implements MembersInjector<PasswordForgotFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public PasswordForgotFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Static entry point that wraps the three providers in a new injector and returns it as the
   * MembersInjector interface type.
   */
  public static MembersInjector<PasswordForgotFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new PasswordForgotFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(PasswordForgotFragment instance) {
    // The calls are ordered and not wrapped, so a failure in an earlier get() prevents the later
    // members from being set.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
