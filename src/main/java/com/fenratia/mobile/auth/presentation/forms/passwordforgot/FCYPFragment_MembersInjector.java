/*
 * Hands an existing FCYPFragment its view-model factory, AuthenticationRootComponent and
 * AnalyticsUtils. The constructor records one provider per dependency. injectMembers resolves all
 * three and applies them through BaseAuthFragment_MembersInjector, one helper per dependency.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FCYPFragment_MembersInjector implements MembersInjector<FCYPFragment> {
    /**
     * Final and set once, so every fragment injected by this object draws from the same factory
     * provider.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * A null provider is accepted here and fails with a NullPointerException only when
     * injectMembers calls get on it.
     */
    public FCYPFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                        Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(FCYPFragment instance) {
        // The calls run in a fixed order: factory first, then component, then analytics.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Creates a new injector on each call; no instance is shared between callers.
     */
    public static MembersInjector<FCYPFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                       Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new FCYPFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
