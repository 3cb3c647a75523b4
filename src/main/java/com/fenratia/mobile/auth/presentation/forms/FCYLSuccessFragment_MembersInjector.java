/*
 * Injects an FCYLSuccessFragment with the same three dependencies as the other auth fragments
 * here: a ViewModelProvider.Factory, the AuthenticationRootComponent and AnalyticsUtils. The
 * injector keeps the three providers it was built with and, whenever injectMembers is called,
 * fetches one value from each and passes it with the fragment to BaseAuthFragment_MembersInjector,
 * which performs the assignment.
 */
package com.fenratia.mobile.auth.presentation.forms;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link FCYLSuccessFragment}
 */
public final class FCYLSuccessFragment_MembersInjector  implements  MembersInjector<FCYLSuccessFragment> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

      public FCYLSuccessFragment_MembersInjector(
              Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
              Provider<AuthenticationRootComponent> componentProvider,
              Provider<AnalyticsUtils> analyticsUtilsProvider) {
            this.viewModelFactoryProvider = viewModelFactoryProvider;
            this.componentProvider = componentProvider;
            this.analyticsUtilsProvider = analyticsUtilsProvider;
          }

  /**
   * If a provider's get() throws, injectMembers stops there, so setters before it have already run
   * and those after it have not; for example a failure in componentProvider leaves the view model
   * factory set but not the analytics helper.
   */
  @Override
  public void injectMembers(FCYLSuccessFragment instance)     {
                      BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
                      BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
                      BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
          }

  public static MembersInjector<FCYLSuccessFragment> create(
                  Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                  Provider<AuthenticationRootComponent> componentProvider,
                  Provider<AnalyticsUtils> analyticsUtilsProvider) {
                return new FCYLSuccessFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
            }
}
