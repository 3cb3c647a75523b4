/*
 * Injects a ClwePreferencesFragment in place: it receives an existing instance and assigns three
 * dependencies through the shared BaseAuthFragment_MembersInjector helpers. The providers, fixed
 * at construction, are the only state. Each injection calls get once on each of them.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.securitypreference;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClwePreferencesFragment_MembersInjector implements MembersInjector<ClwePreferencesFragment> {
    /**
     * The type argument is the androidx lifecycle ViewModelProvider.Factory, the kind of object
     * used to create ViewModel instances for the fragment.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * All three parameters follow the order used by create and by injectMembers: factory,
     * component, analytics.
     */
    public ClwePreferencesFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                   Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClwePreferencesFragment instance) {
        // The helpers are static, so no other injector object is built; the fragment is passed as
        // the first argument to each.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Static entry point that wraps the constructor. It adds no caching, so each call yields a new
     * injector.
     */
    public static MembersInjector<ClwePreferencesFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                  Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClwePreferencesFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
