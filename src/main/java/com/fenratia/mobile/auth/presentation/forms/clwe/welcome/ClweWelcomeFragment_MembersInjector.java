/*
 * Provides field injection for a ClweWelcomeFragment whose instance is created outside this
 * injector. Three providers are kept from construction. injectMembers obtains one value from each
 * and forwards the fragment and that value to the BaseAuthFragment_MembersInjector helper for the
 * matching dependency.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.welcome;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClweWelcomeFragment_MembersInjector implements MembersInjector<ClweWelcomeFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    /**
     * Supplies AnalyticsUtils; like the other two providers, it is only queried during
     * injectMembers.
     */
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * The parameter order matches the field order and the order of the helper calls below.
     */
    public ClweWelcomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClweWelcomeFragment instance) {
        // Each get is evaluated just before its helper call, so the factory is fetched and handed
        // over before the component is even requested.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Convenience factory with the same parameters as the constructor.
     */
    public static MembersInjector<ClweWelcomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                              Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClweWelcomeFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
