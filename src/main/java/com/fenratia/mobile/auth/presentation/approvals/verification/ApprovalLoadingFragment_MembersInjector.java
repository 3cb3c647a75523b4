/*
 * Sets the view-model factory, authentication root component and analytics helper on an
 * ApprovalLoadingFragment by delegating to the base auth fragment's member setters. Its providers
 * are held as passed in and queried once per injectMembers call, in a fixed order.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalLoadingFragment_MembersInjector implements MembersInjector<ApprovalLoadingFragment> {
  /**
   * Held as a provider so the factory is fetched at injection time rather than when the injector
   * is created.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> rootComponentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public ApprovalLoadingFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Thin wrapper over the constructor; it performs no null checks, so missing providers show up
   * only in injectMembers.
   */
  public static MembersInjector<ApprovalLoadingFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new ApprovalLoadingFragment_MembersInjector(viewModelFactoryProvider, rootComponentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(ApprovalLoadingFragment instance) {
    // Nothing here is specific to the loading fragment: only the three base-fragment setters run,
    // each fed by a fresh get() on its provider.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, rootComponentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
