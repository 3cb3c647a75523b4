/*
 * Supplies SymantecEnrollmentFragment with its view model factory, authentication component and
 * analytics helper. The three providers are captured by the constructor or by create and read only
 * inside injectMembers, where each value is fetched and passed, with the fragment, to the
 * corresponding static method of BaseAuthFragment_MembersInjector.
 */
package com.fenratia.mobile.auth.presentation.forms;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger.MembersInjector so the injection framework can fill an existing fragment
 * instance instead of constructing it.
 */
public final class SymantecEnrollmentFragment_MembersInjector  implements  MembersInjector<SymantecEnrollmentFragment> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

      public SymantecEnrollmentFragment_MembersInjector(
              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
              Provider<AuthenticationRootComponent> componentProvider,
              Provider<AnalyticsUtils> analyticsUtilsProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            this.componentProvider = componentProvider;
            this.analyticsUtilsProvider = analyticsUtilsProvider;
          }

  @Override
  public void injectMembers(SymantecEnrollmentFragment instance)     {
            BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
            BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
          }

  /**
   * Returns a new injector on every call with no caching, so two calls with the same providers
   * give two separate objects.
   */
  public static MembersInjector<SymantecEnrollmentFragment> create(
                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                Provider<AuthenticationRootComponent> componentProvider,
                Provider<AnalyticsUtils> analyticsUtilsProvider) {
              return new SymantecEnrollmentFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
            }
}
