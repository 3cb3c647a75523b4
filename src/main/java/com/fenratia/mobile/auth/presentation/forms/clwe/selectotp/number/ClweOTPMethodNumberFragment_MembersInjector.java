/*
 * Attaches three dependencies to a ClweOTPMethodNumberFragment that was instantiated elsewhere. It
 * stores providers, not values, so each injectMembers call fetches the values at that moment. It
 * then routes them to the static inject helpers in BaseAuthFragment_MembersInjector and caches
 * nothing between calls.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.number;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClweOTPMethodNumberFragment_MembersInjector implements MembersInjector<ClweOTPMethodNumberFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    /**
     * Provider for the AnalyticsUtils handed on by the third helper call.
     */
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * Arguments are stored without validation, and the injector is ready to use once this returns.
     */
    public ClweOTPMethodNumberFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClweOTPMethodNumberFragment instance) {
        // The same fragment reference goes to all three helpers, one dependency per call.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Static factory matching the constructor signature.
     */
    public static MembersInjector<ClweOTPMethodNumberFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                      Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClweOTPMethodNumberFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
