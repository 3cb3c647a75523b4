/*
 * Injects a ClweTrustFragment after it has been created. The constructor captures three providers.
 * injectMembers reads each one and passes the result, together with the fragment, to the matching
 * BaseAuthFragment_MembersInjector helper.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.trustdevice;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClweTrustFragment_MembersInjector implements MembersInjector<ClweTrustFragment> {
    /**
     * Read through get at every injection, so the value seen depends on how this provider was
     * bound.
     */
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public final Provider<AuthenticationRootComponent> componentProvider;

    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * Does nothing beyond assigning fields. The providers are not called here, so building the
     * injector cannot fail because of them.
     */
    public ClweTrustFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClweTrustFragment instance) {
        // The three steps are independent calls. A failure in any one leaves the fragment with
        // only the dependencies passed before it.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Returns the interface type, so callers depend on MembersInjector rather than on this
     * concrete class.
     */
    public static MembersInjector<ClweTrustFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                            Provider<AuthenticationRootComponent> componentProvider, Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClweTrustFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }
}
