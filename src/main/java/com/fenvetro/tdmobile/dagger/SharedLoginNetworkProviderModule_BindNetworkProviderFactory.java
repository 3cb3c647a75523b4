/*
 * Dagger factory for a qualified Network.Config binding. get() resolves the Application and the
 * SharedPreferences from their providers, passes both to the module's bindNetworkProvider, and
 * throws if the result is null. The static bindNetworkProvider does the same work for callers that
 * already hold both objects.
 */
package com.fenvetro.tdmobile.dagger;

import android.app.Application;
import android.content.SharedPreferences;

import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The binding is qualified with javax.inject.Named. Consumers must request Network.Config with the
 * matching name to receive this instance rather than another Config binding.
 */
@QualifierMetadata({"javax.inject.Named"})
@ScopeMetadata
@DaggerGenerated
public final class SharedLoginNetworkProviderModule_BindNetworkProviderFactory implements Factory<Network.Config> {
    public final SharedLoginNetworkProviderModule module;
    public final Provider<Application> applicationProvider;
    public final Provider<SharedPreferences> preferencesProvider;

    public SharedLoginNetworkProviderModule_BindNetworkProviderFactory(SharedLoginNetworkProviderModule module, Provider<Application> applicationProvider, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Network.Config get() {
        // The application is resolved before the preferences, matching the parameter order of the
        // module method.
        return bindNetworkProvider(this.module, (Application)this.applicationProvider.get(), (SharedPreferences)this.preferencesProvider.get());
    }

    public static SharedLoginNetworkProviderModule_BindNetworkProviderFactory create(SharedLoginNetworkProviderModule module, Provider<Application> provider, Provider<SharedPreferences> provider1) {
        return new SharedLoginNetworkProviderModule_BindNetworkProviderFactory(module, provider, provider1);
    }

    public static Network.Config bindNetworkProvider(SharedLoginNetworkProviderModule module, Application application, SharedPreferences preferences) {
        // checkNotNullFromProvides turns a null module result into a NullPointerException at
        // provision time.
        return Preconditions.checkNotNullFromProvides(module.bindNetworkProvider(application, preferences));
    }
}
