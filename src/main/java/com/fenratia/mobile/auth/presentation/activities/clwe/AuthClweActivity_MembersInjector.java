/*
 * Writes the three injected fields of AuthClweActivity. injectMembers does this with providers
 * given at construction, and the component implementation calls the static per-field setters
 * directly. On each call, injectMembers takes one value from each provider and writes the view
 * model factory, then the root component, then the analytics utilities.
 */
package com.fenratia.mobile.auth.presentation.activities.clwe;

import androidx.lifecycle.ViewModelProvider;

import com.fenratia.mobile.auth.AuthenticationRootComponent;
import com.fenratia.mobile.auth.util.AnalyticsUtils;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class AuthClweActivity_MembersInjector implements MembersInjector<AuthClweActivity> {
    private final Provider<AnalyticsUtils> analyticsUtilsProvider;
    private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;
    private final Provider<AuthenticationRootComponent> rootComponentProvider;

    /**
     * The parameter order is factory, root component, analytics. This differs from the field
     * declaration order, so create and its callers must pass providers in this order.
     */
    public AuthClweActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider, Provider<AuthenticationRootComponent> provider2, Provider<AnalyticsUtils> provider3) {
        this.mViewModelFactoryProvider = provider;
        this.rootComponentProvider = provider2;
        this.analyticsUtilsProvider = provider3;
    }

    public static MembersInjector<AuthClweActivity> create(Provider<ViewModelProvider.Factory> provider, Provider<AuthenticationRootComponent> provider2, Provider<AnalyticsUtils> provider3) {
        return new AuthClweActivity_MembersInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(AuthClweActivity authClweActivity) {
        // A fresh get happens on every injection. Whether the activity receives a shared instance
        // or a new one depends on the provider supplied.
        injectMViewModelFactory(authClweActivity, this.mViewModelFactoryProvider.get());
        injectRootComponent(authClweActivity, this.rootComponentProvider.get());
        injectAnalyticsUtils(authClweActivity, this.analyticsUtilsProvider.get());
    }

    /**
     * The annotation records the fully qualified field this setter writes. The direct assignment
     * compiles only while that field stays non-private and reachable from this package.
     */
    @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity.analyticsUtils")
    public static void injectAnalyticsUtils(AuthClweActivity authClweActivity, AnalyticsUtils analyticsUtils) {
        authClweActivity.analyticsUtils = analyticsUtils;
    }

    @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity.mViewModelFactory")
    public static void injectMViewModelFactory(AuthClweActivity authClweActivity, ViewModelProvider.Factory factory) {
        authClweActivity.mViewModelFactory = factory;
    }

    @InjectedFieldSignature("com.fenratia.mobile.auth.presentation.activities.clwe.AuthClweActivity.rootComponent")
    public static void injectRootComponent(AuthClweActivity authClweActivity, AuthenticationRootComponent authenticationRootComponent) {
        authClweActivity.rootComponent = authenticationRootComponent;
    }
}
