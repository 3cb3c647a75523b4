/*
 * Fills the view-model factory, AuthenticationRootComponent and AnalyticsUtils fields of a
 * BaseAuthFragment from three stored providers. injectMembers draws one value from each provider
 * per call and hands it to a static setter that assigns the field directly. Here the root
 * component field is named component rather than rootComponent, as the setter name and field
 * signature show. The fields must be reachable from this package for the direct assignments to
 * compile.
 */
package com.fenratia.mobile.auth.presentation;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseAuthFragment_MembersInjector implements MembersInjector<BaseAuthFragment> {
  /**
   * Each provider is asked again on every injection, so fragments share an instance only if the
   * supplied provider returns the same one.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AuthenticationRootComponent> componentProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public BaseAuthFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.componentProvider = componentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Forwards to the constructor in factory, component, analytics order; the distinct types make a
   * misordered call a compile error.
   */
  public static MembersInjector<BaseAuthFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationRootComponent> componentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new BaseAuthFragment_MembersInjector(mViewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
  }

  /**
   * Order is factory, component, analytics; a throwing provider leaves earlier fields set and
   * later ones untouched.
   */
  @Override
  public void injectMembers(BaseAuthFragment instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectComponent(instance, componentProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.BaseAuthFragment.mViewModelFactory")
  public static void injectMViewModelFactory(BaseAuthFragment instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  /**
   * Stores the given component without a null check, so a null argument clears the fragment's
   * field.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.BaseAuthFragment.component")
  public static void injectComponent(BaseAuthFragment instance, AuthenticationRootComponent component) {
    instance.component = component;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.BaseAuthFragment.analyticsUtils")
  public static void injectAnalyticsUtils(BaseAuthFragment instance, AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
