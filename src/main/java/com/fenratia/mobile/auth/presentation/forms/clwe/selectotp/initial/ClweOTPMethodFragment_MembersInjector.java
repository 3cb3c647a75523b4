/*
 * Completes setup of a ClweOTPMethodFragment created outside the injector by handing it a
 * view-model factory, an AuthenticationRootComponent and an AnalyticsUtils. On every injectMembers
 * call, values come from providers captured in the constructor and are passed through
 * BaseAuthFragment_MembersInjector in that order.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.selectotp.initial;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClweOTPMethodFragment_MembersInjector implements MembersInjector<ClweOTPMethodFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Source of the AuthenticationRootComponent, read only inside injectMembers.
     */
    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * The fields are final, so the providers cannot be swapped after construction; a different
     * source needs a new injector.
     */
    public ClweOTPMethodFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                 Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClweOTPMethodFragment instance) {
        // If a provider throws from get, the exception leaves this method and the later helper
        // calls do not run, so only the dependencies passed before it reach the fragment.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Gives the same result as new ClweOTPMethodFragment_MembersInjector with these arguments.
     */
    public static MembersInjector<ClweOTPMethodFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClweOTPMethodFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
