/*
 * Fills the injectable members of an existing RegisterPasscodeFragment under Dagger's
 * MembersInjector contract. It shares the pattern used by PasscodeFragment's injector in the same
 * package: three providers are stored once. Each injectMembers call turns them into values, which
 * are passed to the static base-class helpers on BaseAuthFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.passcode;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPasscodeFragment_MembersInjector implements MembersInjector<RegisterPasscodeFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Only stores the providers; nothing is resolved or validated until an instance is injected.
   */
  public RegisterPasscodeFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<RegisterPasscodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new RegisterPasscodeFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(RegisterPasscodeFragment instance) {
    // If the instance is null, the outcome rests on the helper being called, since this method
    // does not check it.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
