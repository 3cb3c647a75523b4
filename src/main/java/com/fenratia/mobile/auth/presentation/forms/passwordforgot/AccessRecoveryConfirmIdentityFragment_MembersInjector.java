/*
 * Delivers dependencies to an AccessRecoveryConfirmIdentityFragment instance that already exists.
 * One injector object holds the view-model factory, component and analytics providers. Each
 * injectMembers call draws values from them and passes them on through the static
 * BaseAuthFragment_MembersInjector helpers.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessRecoveryConfirmIdentityFragment_MembersInjector implements MembersInjector<AccessRecoveryConfirmIdentityFragment> {
    /**
     * Provider for the factory handed to injectMViewModelFactory.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Provider for the AuthenticationRootComponent handed to injectComponent.
     */
    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * Only assigns the three providers; nothing is fetched until a fragment is injected.
     */
    public AccessRecoveryConfirmIdentityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                 Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(AccessRecoveryConfirmIdentityFragment instance) {
        // Injecting one fragment does not affect another, since the only shared data is the
        // providers themselves.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Wraps the constructor and exposes the result as a MembersInjector.
     */
    public static MembersInjector<AccessRecoveryConfirmIdentityFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                                Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new AccessRecoveryConfirmIdentityFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
