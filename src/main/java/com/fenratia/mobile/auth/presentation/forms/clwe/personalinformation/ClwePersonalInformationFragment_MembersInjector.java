/*
 * Fills in the dependencies of a ClwePersonalInformationFragment that already exists, because the
 * injector does not build the fragment itself. Three providers are held from construction. Each
 * injectMembers call draws one value from each provider and passes it to a shared
 * BaseAuthFragment_MembersInjector helper.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.personalinformation;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClwePersonalInformationFragment_MembersInjector implements MembersInjector<ClwePersonalInformationFragment> {
    /**
     * This provider is queried again on every injectMembers call rather than once at construction,
     * so one injector can serve many fragment instances.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * The providers are stored as given, with no null checks. A null provider only shows up as a
     * NullPointerException when injectMembers calls get on it.
     */
    public ClwePersonalInformationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                           Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClwePersonalInformationFragment instance) {
        // The order is view-model factory, then component, then analytics. Each get call runs
        // immediately before its own helper call.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Static factory that returns the same object the public constructor builds.
     */
    public static MembersInjector<ClwePersonalInformationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                                          Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClwePersonalInformationFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
