/*
 * Sets up a TotpCodeFragment's dependencies for Dagger. Providers for a ViewModelProvider.Factory,
 * an AuthenticationRootComponent and an AnalyticsUtils are kept in fields, and injectMembers reads
 * all three and forwards each value, with the fragment, to BaseAuthFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.totp;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TotpCodeFragment_MembersInjector implements MembersInjector<TotpCodeFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> componentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  /**
   * Assigns the providers without null checks, so a null argument is only noticed when
   * injectMembers calls get() on it.
   */
  public TotpCodeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  public static MembersInjector<TotpCodeFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new TotpCodeFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(TotpCodeFragment instance) {
    // One provider lookup per dependency per call, so reusing this injector for several fragments
    // gives each fragment the objects its providers return at that time.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
