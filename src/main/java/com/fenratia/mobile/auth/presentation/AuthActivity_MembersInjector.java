/*
 * Fills the three injectable fields of an AuthActivity: its ViewModelProvider.Factory, its
 * AuthenticationRootComponent and its AnalyticsUtils. injectMembers takes one value from each
 * stored provider and hands it to a static setter, and DaggerAuthComponent also calls those
 * setters directly with values it builds itself. The setters assign the fields directly, so those
 * fields must be visible from this package.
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
public final class AuthActivity_MembersInjector implements MembersInjector<AuthActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call, so whether activities share an
   * instance depends only on the provider passed in.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AuthenticationRootComponent> rootComponentProvider;

  private final Provider<AnalyticsUtils> analyticsUtilsProvider;

  public AuthActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.rootComponentProvider = rootComponentProvider;
    this.analyticsUtilsProvider = analyticsUtilsProvider;
  }

  /**
   * Static entry point that only forwards to the constructor; the three provider types differ, so
   * a swapped argument fails to compile.
   */
  public static MembersInjector<AuthActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AuthenticationRootComponent> rootComponentProvider,
      Provider<AnalyticsUtils> analyticsUtilsProvider) {
    return new AuthActivity_MembersInjector(mViewModelFactoryProvider, rootComponentProvider, analyticsUtilsProvider);
  }

  /**
   * Fields are filled in the order factory, root component, analytics; if a provider's get()
   * throws, the fields before it are already set and the later ones keep their old values.
   */
  @Override
  public void injectMembers(AuthActivity instance) {
    injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectRootComponent(instance, rootComponentProvider.get());
    injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes; the value is stored as given with
   * no null check, so passing null clears the field.
   */
  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthActivity.mViewModelFactory")
  public static void injectMViewModelFactory(AuthActivity instance,
      ViewModelProvider.Factory mViewModelFactory) {
    instance.mViewModelFactory = mViewModelFactory;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthActivity.rootComponent")
  public static void injectRootComponent(AuthActivity instance,
      AuthenticationRootComponent rootComponent) {
    instance.rootComponent = rootComponent;
  }

  @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.AuthActivity.analyticsUtils")
  public static void injectAnalyticsUtils(AuthActivity instance, AnalyticsUtils analyticsUtils) {
    instance.analyticsUtils = analyticsUtils;
  }
}
