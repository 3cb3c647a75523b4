/*
 * Fills the injectable members of an existing PasscodeFragment under Dagger's MembersInjector
 * contract. It keeps the three providers passed at construction. When injectMembers runs, it
 * resolves one value from each provider and delegates the assignment to
 * BaseAuthFragment_MembersInjector. The fragment therefore ends up with only the members its
 * shared base declares.
 */
package com.fenratia.mobile.auth.presentation.passcode;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeFragment_MembersInjector implements MembersInjector<PasscodeFragment> {
  /**
   * Public final field: set once by the constructor and never reassigned.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public PasscodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<PasscodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new PasscodeFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(PasscodeFragment instance) {
    // One injection resolves all three providers; injecting a second fragment repeats every get()
    // call rather than reusing earlier results.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
