/*
 * Provides the member injection for FCYLFragment, turning three providers into concrete
 * dependencies at injection time and routing them through the static setters of
 * BaseAuthFragment_MembersInjector. Construction only stores the providers, and every lookup is
 * deferred to injectMembers, so creating the injector has no effect on the providers.
 */
package com.fenratia.mobile.auth.presentation.forms;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FCYLFragment}
 */
public final class FCYLFragment_MembersInjector  implements  MembersInjector<FCYLFragment> {

    /**
     * Public and final: assigned once in the constructor and readable by other code, but never
     * replaced.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

      public FCYLFragment_MembersInjector(
              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
              Provider<AuthenticationRootComponent> componentProvider,
              Provider<AnalyticsUtils> analyticsUtilsProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            this.componentProvider = componentProvider;
            this.analyticsUtilsProvider = analyticsUtilsProvider;
          }

  /**
   * Each call reads the providers afresh; the result of get() is passed straight on and not kept
   * by this injector.
   */
  @Override
  public void injectMembers(FCYLFragment instance)     {
            BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
            BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
            BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
          }

  /**
   * Same as calling the constructor; callers that hold the providers can use either.
   */
  public static MembersInjector<FCYLFragment> create(
                Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                Provider<AuthenticationRootComponent> componentProvider,
                Provider<AnalyticsUtils> analyticsUtilsProvider) {
              return new FCYLFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
            }
}
