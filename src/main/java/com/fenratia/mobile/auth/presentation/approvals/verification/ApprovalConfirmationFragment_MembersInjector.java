/*
 * Injects an ApprovalConfirmationFragment with a view-model factory, the authentication root
 * component and the analytics helper, all through the base auth fragment's setters. The three
 * providers are kept as given and resolved on each injectMembers call, not at construction.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalConfirmationFragment_MembersInjector implements MembersInjector<ApprovalConfirmationFragment> {
  /**
   * Resolved lazily: get() runs inside injectMembers, not when this injector is built.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> rootComponentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public ApprovalConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Same as calling the constructor; a null provider is accepted here and fails only during
   * injection.
   */
  public static MembersInjector<ApprovalConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new ApprovalConfirmationFragment_MembersInjector(viewModelFactoryProvider, rootComponentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(ApprovalConfirmationFragment instance) {
    // Order is factory, root component, analytics; every call asks each provider again, so a
    // provider that builds new objects yields fresh ones per injection.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, rootComponentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
