/*
 * Completes injection for FCSQFragment: injectMembers obtains a value from each stored provider
 * and delegates the assignment to the three static injectors of BaseAuthFragment_MembersInjector,
 * in the fixed order view model factory, component, analytics. The providers are bound once,
 * through the constructor or create, and held in public final fields.
 */
package com.fenratia.mobile.auth.presentation.forms;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FCSQFragment}
 */
public final class FCSQFragment_MembersInjector  implements  MembersInjector<FCSQFragment> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

      public FCSQFragment_MembersInjector(
              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
              Provider<AuthenticationRootComponent> componentProvider,
              Provider<AnalyticsUtils> analyticsUtilsProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            this.componentProvider = componentProvider;
            this.analyticsUtilsProvider = analyticsUtilsProvider;
          }

  /**
   * Two fragments injected with the same injector trigger two get() calls on each provider, six in
   * all; whether those calls return one shared object or new ones depends on the bindings behind
   * the providers.
   */
  @Override
  public void injectMembers(FCSQFragment instance)     {
                      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
                      BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
                      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
          }

  /**
   * Static entry equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FCSQFragment> create(
                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                  Provider<AuthenticationRootComponent> componentProvider,
                  Provider<AnalyticsUtils> analyticsUtilsProvider) {
                return new FCSQFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
            }
}
