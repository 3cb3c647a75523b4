/*
 * Fills the injectable members of an existing OTPMaximumAttemptsFragment under Dagger's
 * MembersInjector contract. It stores three providers and, on each injectMembers call, takes one
 * value from each. It hands each value to the base-class helper on
 * BaseAuthFragment_MembersInjector, so no member specific to this fragment is set here.
 */
package com.fenratia.mobile.auth.presentation.otp.maxattempts;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPMaximumAttemptsFragment_MembersInjector implements MembersInjector<OTPMaximumAttemptsFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Providers are not checked for null here; a null one only fails, with a NullPointerException,
   * when injectMembers calls get() on it.
   */
  public OTPMaximumAttemptsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<OTPMaximumAttemptsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new OTPMaximumAttemptsFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(OTPMaximumAttemptsFragment instance) {
    // The helpers run in sequence, so if a provider's get() throws, members after it stay unset on
    // the instance.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
