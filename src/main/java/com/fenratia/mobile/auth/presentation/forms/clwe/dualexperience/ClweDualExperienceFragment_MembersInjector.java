/*
 * Carries out injection for ClweDualExperienceFragment by combining three stored providers with
 * the shared setters in BaseAuthFragment_MembersInjector. create or the constructor binds the
 * providers; later, each injectMembers call draws one value from each provider and hands it,
 * alongside the fragment, to the base setter for that dependency.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.presentation.BaseAuthFragment_MembersInjector;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ClweDualExperienceFragment}
 */
public final class ClweDualExperienceFragment_MembersInjector implements MembersInjector<ClweDualExperienceFragment> {

    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<AuthenticationRootComponent> componentProvider;
    public final Provider<AnalyticsUtils> analyticsUtilsProvider;

    /**
     * Storage only; providers are neither called nor validated here, so a null argument goes
     * unnoticed until injectMembers.
     */
    public ClweDualExperienceFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AuthenticationRootComponent> componentProvider,
            Provider<AnalyticsUtils> analyticsUtilsProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.componentProvider = componentProvider;
        this.analyticsUtilsProvider = analyticsUtilsProvider;
    }

    @Override
    public void injectMembers(ClweDualExperienceFragment instance) {
        // Retrieval happens per call, so injecting the same fragment twice sets its fields twice
        // with whatever the providers return then.
        BaseAuthFragment_MembersInjector.injectMViewModelFactory(instance, viewModelFactoryProvider.get());
        BaseAuthFragment_MembersInjector.injectComponent(instance, componentProvider.get());
        BaseAuthFragment_MembersInjector.injectAnalyticsUtils(instance, analyticsUtilsProvider.get());
    }

    /**
     * Counterpart of the constructor with identical parameters and order, returned typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<ClweDualExperienceFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AuthenticationRootComponent> componentProvider,
            Provider<AnalyticsUtils> analyticsUtilsProvider) {
        return new ClweDualExperienceFragment_MembersInjector(viewModelFactoryProvider, componentProvider, analyticsUtilsProvider);
    }

}
