/*
 * Dagger factory for the ConnectivityDelegate binding. get() fetches the Application from its
 * provider, passes it to the module's bindConnectionDelegate, and throws if the module returns
 * null.
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;

import com.fenratia.mobile.network.ConnectivityDelegate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is tagged with AppScope, so the component can keep a single delegate for the
 * application's lifetime. This factory by itself still calls the module again on each get().
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.scopes.AppScope")
@QualifierMetadata
@DaggerGenerated
public final class SharedLoginNetworkProviderModule_BindConnectionDelegateFactory implements Factory<ConnectivityDelegate> {
    public final SharedLoginNetworkProviderModule module;
    public final Provider<Application> applicationProvider;

    public SharedLoginNetworkProviderModule_BindConnectionDelegateFactory(SharedLoginNetworkProviderModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ConnectivityDelegate get() {
        return bindConnectionDelegate(this.module, (Application)this.applicationProvider.get());
    }

    public static SharedLoginNetworkProviderModule_BindConnectionDelegateFactory create(SharedLoginNetworkProviderModule module, Provider<Application> provider) {
        return new SharedLoginNetworkProviderModule_BindConnectionDelegateFactory(module, provider);
    }

    public static ConnectivityDelegate bindConnectionDelegate(SharedLoginNetworkProviderModule module, Application application) {
        // A null from the module raises NullPointerException here instead of reaching the
        // consumer.
        return Preconditions.checkNotNullFromProvides(module.bindConnectionDelegate(application));
    }
}
