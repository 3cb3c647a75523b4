/*
 * Fills the dependencies of an AuthConfigFragment by pulling one value from each of three
 * providers and handing it, with the fragment, to the static setters on
 * BaseAuthFragment_MembersInjector. The providers are fixed at construction, either directly or
 * through create, and are read only when injectMembers runs, so the injector can be built before
 * any dependency exists.
 */
package com.fenratia.mobile.auth.presentation.configuration;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link AuthConfigFragment}
 */
public final class AuthConfigFragment_MembersInjector  implements  MembersInjector<AuthConfigFragment> {

    /**
     * Each of these three providers is asked for a value on every injectMembers call rather than
     * once up front.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

      public AuthConfigFragment_MembersInjector(
              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
              Provider<AuthenticationRootComponent> componentProvider,
              Provider<AnalyticsUtils> analyticsUtilsProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            this.componentProvider = componentProvider;
            this.analyticsUtilsProvider = analyticsUtilsProvider;
          }

  /**
   * A null provider passed in earlier surfaces here as a NullPointerException from get(), since
   * the constructor stores its arguments without checking them.
   */
  @Override
  public void injectMembers(AuthConfigFragment instance)     {
            BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
            BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
          }

  public static MembersInjector<AuthConfigFragment> create(
                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                Provider<AuthenticationRootComponent> componentProvider,
                Provider<AnalyticsUtils> analyticsUtilsProvider) {
              return new AuthConfigFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
            }
}
