/*
 * Sets up a DeviceManagementFragment by requesting a view model factory, an
 * AuthenticationRootComponent and an AnalyticsUtils from its providers and passing each, together
 * with the fragment, to the matching static method of BaseAuthFragment_MembersInjector. Nothing is
 * stored on the injector beyond the three providers, so one injector can fill any number of
 * fragments.
 */
package com.fenratia.mobile.auth.presentation.devicemanagement;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link DeviceManagementFragment}
 */
public final class DeviceManagementFragment_MembersInjector  implements  MembersInjector<DeviceManagementFragment> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

      /**
       * Arguments are kept exactly as given, with no null checks; create forwards to this
       * constructor with the same parameter order.
       */
      public DeviceManagementFragment_MembersInjector(
              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
              Provider<AuthenticationRootComponent> componentProvider,
              Provider<AnalyticsUtils> analyticsUtilsProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            this.componentProvider = componentProvider;
            this.analyticsUtilsProvider = analyticsUtilsProvider;
          }

  @Override
  public void injectMembers(DeviceManagementFragment instance)     {
            // The helpers receive the fragment itself, so the values land in whatever fields they
            // set; injectMembers writes nothing else on the fragment.
            BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
            BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
          }

  public static MembersInjector<DeviceManagementFragment> create(
                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                Provider<AuthenticationRootComponent> componentProvider,
                Provider<AnalyticsUtils> analyticsUtilsProvider) {
              return new DeviceManagementFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
            }
}
