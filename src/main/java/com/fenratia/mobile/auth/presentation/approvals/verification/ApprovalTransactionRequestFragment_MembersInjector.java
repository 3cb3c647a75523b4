/*
 * Gives an ApprovalTransactionRequestFragment its view-model factory, authentication root
 * component and analytics helper through the base auth fragment's injector methods. The providers
 * are saved untouched by the constructor and only asked for values when injectMembers runs, once
 * each per call.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApprovalTransactionRequestFragment_MembersInjector implements MembersInjector<ApprovalTransactionRequestFragment> {
  /**
   * Each of the three provider fields is read only by injectMembers and never replaced, since all
   * are final.
   */
  public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public final Provider<AuthenticationRootComponent> rootComponentProvider;

  public final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public ApprovalTransactionRequestFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Equivalent to the constructor; nothing is resolved or validated until an instance is injected.
   */
  public static MembersInjector<ApprovalTransactionRequestFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new ApprovalTransactionRequestFragment_MembersInjector(viewModelFactoryProvider, rootComponentProvider, analyticsUtilsProvider);
  }

  @Override
  public void injectMembers(ApprovalTransactionRequestFragment instance) {
    // Resolves the factory, then the root component, then analytics; repeated injections of the
    // same fragment repeat all three lookups.
    BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseAuthFragment_MembersInjector.injectComponent(instance, rootComponentProvider.get());
    BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }
}
