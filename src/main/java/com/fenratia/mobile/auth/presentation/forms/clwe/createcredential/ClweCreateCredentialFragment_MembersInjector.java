/*
 * Wires ClweCreateCredentialFragment to its dependencies: injectMembers asks each held provider
 * for a ViewModelProvider.Factory, an AuthenticationRootComponent and an AnalyticsUtils and gives
 * each to a static setter of BaseAuthFragment_MembersInjector along with the fragment. The fields
 * hold providers, not the values, so every injection looks the values up again.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the three final provider references, so one instance can be reused for
 * several fragments.
 */
public final class ClweCreateCredentialFragment_MembersInjector implements MembersInjector<ClweCreateCredentialFragment> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    public ClweCreateCredentialFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AuthenticationRootComponent> componentProvider,
            Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    /**
     * The fragment passed here receives exactly three values; a provider that returns null passes
     * that null straight through, as nothing here checks it.
     */
    @Override
    public void injectMembers(ClweCreateCredentialFragment instance) {
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    public static MembersInjector<ClweCreateCredentialFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AuthenticationRootComponent> componentProvider,
            Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClweCreateCredentialFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
