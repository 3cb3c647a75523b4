/*
 * Fills the three fields an AuthenticationApprovalFragment gets through its base auth fragment:
 * the view-model factory, the authentication root component and the analytics helper. The
 * providers are stored unresolved and queried only inside injectMembers, so each injection
 * receives whatever they return at that moment.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationApprovalFragment_MembersInjector implements MembersInjector<AuthenticationApprovalFragment> {
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> rootComponentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AuthenticationApprovalFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Only wraps the constructor; providers are not checked here, so a null one surfaces only when
   * injectMembers calls it.
   */
  public static MembersInjector<AuthenticationApprovalFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AuthenticationApprovalFragment_MembersInjector(viewModelFactoryProvider, rootComponentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(AuthenticationApprovalFragment instance) {
    // Each provider is asked once per call, in the order factory, component, analytics, and only
    // the base fragment's three setters are invoked.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, rootComponentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
