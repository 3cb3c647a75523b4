/*
 * Fills the root component, view-model factory and analytics fields of an
 * AuthConfigurationActivity from three stored providers. injectMembers pulls one value from each
 * provider per call and passes it to a matching static setter, which assigns the field directly.
 * Unlike the AuthActivity injector, the root component comes first here, both in the constructor's
 * parameter order and in the order the fields are set. Callers that already hold the values can
 * skip the providers and call the setters themselves.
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
public final class AuthConfigurationActivity_MembersInjector implements MembersInjector<AuthConfigurationActivity> {
  /**
   * Each provider is consulted again on every injection, so instance sharing across activities is
   * decided by whoever supplies these providers.
   */
  private final Provider<AuthenticationRootComponent> rootComponentProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AuthConfigurationActivity_MembersInjector(
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.rootComponentProvider = rootComponentProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Argument order is root component, factory, analytics, the same as the constructor; the types
   * differ, so a mix-up is a compile error.
   */
  public static MembersInjector<AuthConfigurationActivity> create(
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AuthConfigurationActivity_MembersInjector(rootComponentProvider, mViewModelFactoryProvider, analyticsUtilsProvider);
  }

  /**
   * If a provider throws, the root component or other earlier fields may already be assigned while
   * later ones stay untouched.
   */
  @Override
  public void injectMembers(AuthConfigurationActivity instance) {
    injectRootComponent(instance, rootComponentProvider.get());
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * Writes the named field as given, with no null check, so a null argument replaces whatever was
   * there.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthConfigurationActivity.rootComponent")
  public static void injectRootComponent(AuthConfigurationActivity instance,
      AuthenticationRootComponent rootComponent) {
    instance.rootComponent = rootComponent;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthConfigurationActivity.mViewModelFactory")
  public static void injectMViewModelFactory(AuthConfigurationActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthConfigurationActivity.analyticsUtils")
  public static void injectAnalyticsUtils(AuthConfigurationActivity instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
