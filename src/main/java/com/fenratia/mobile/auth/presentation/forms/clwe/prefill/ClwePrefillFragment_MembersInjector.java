/*
 * Supplies the dependencies a ClwePrefillFragment needs after the fragment object has been
 * created. Construction captures three providers. injectMembers then pulls one value from each and
 * hands it to the static helpers of BaseAuthFragment_MembersInjector, so this class touches no
 * fragment field directly.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClwePrefillFragment_MembersInjector implements MembersInjector<ClwePrefillFragment> {
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * Keeps the Provider objects rather than their values, which defers every lookup until
     * injection time.
     */
    public ClwePrefillFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                               Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClwePrefillFragment instance) {
        // The injector keeps no per-instance state. Injecting a second fragment, or the same one
        // again, repeats the same three get calls.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Equivalent to calling the constructor with the same three providers in the same order.
     */
    public static MembersInjector<ClwePrefillFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                              Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClwePrefillFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
