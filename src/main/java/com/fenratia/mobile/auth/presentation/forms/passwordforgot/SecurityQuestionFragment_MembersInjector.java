/*
 * Completes a SecurityQuestionFragment by injecting three dependencies after the fragment has been
 * constructed. The providers captured at construction are the only state. injectMembers resolves
 * each one and forwards it to the BaseAuthFragment_MembersInjector helper named for that
 * dependency, repeating the same steps on every call.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityQuestionFragment_MembersInjector implements MembersInjector<SecurityQuestionFragment> {
    /**
     * Used for the first of the three helper calls.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    /**
     * Used for the last helper call, after the factory and component have been passed on.
     */
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * Stores the providers as given; their values are not requested until injection.
     */
    public SecurityQuestionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                    Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(SecurityQuestionFragment instance) {
        // The injector does not store the fragment reference, so it holds no link to the fragment
        // after this returns.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Static factory that mirrors the constructor and returns the MembersInjector interface.
     */
    public static MembersInjector<SecurityQuestionFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                   Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new SecurityQuestionFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
