/*
 * Fills the view-model factory, analytics and root component fields of an
 * AuthDeviceManagementActivity. injectMembers takes one value from each stored provider per call
 * and passes it to a static setter that assigns the field directly. Here the analytics field is
 * set before the root component, matching the constructor's parameter order.
 * DaggerAuthDeviceManagementComponent bypasses the providers and calls these setters with values
 * it builds itself, in the same order.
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
public final class AuthDeviceManagementActivity_MembersInjector implements MembersInjector<AuthDeviceManagementActivity> {
  /**
   * Providers are read on every injectMembers call rather than once at construction, so each
   * injection may receive new objects if the provider creates them.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  private final Provider<AuthenticationRootComponent> rootComponentProvider;

  public AuthDeviceManagementActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
    this.rootComponentProvider = rootComponentProvider;
  }

  /**
   * Parameter order is factory, analytics, root component; each has a distinct type, so misordered
   * arguments do not compile.
   */
  public static MembersInjector<AuthDeviceManagementActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider) {
    return new AuthDeviceManagementActivity_MembersInjector(mViewModelFactoryProvider, analyticsUtilsProvider, rootComponentProvider);
  }

  /**
   * A provider that throws stops the sequence, leaving the fields already written in place and the
   * rest unchanged.
   */
  @Override
  public void injectMembers(AuthDeviceManagementActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    injectRootComponent(instance, rootComponentProvider.get());
  }

  /**
   * The annotation names the field being written; no null check is made, so null is stored as is.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity.mViewModelFactory")
  public static void injectMViewModelFactory(AuthDeviceManagementActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity.analyticsUtils")
  public static void injectAnalyticsUtils(AuthDeviceManagementActivity instance,
      AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthDeviceManagementActivity.rootComponent")
  public static void injectRootComponent(AuthDeviceManagementActivity instance,
      AuthenticationRootComponent rootComponent) {
    instance.rootComponent = rootComponent;
  }
}
