/*
 * Dagger factory that supplies the list of okhttp Interceptors. get() resolves the
 * EatLMSAuthenticator and the TDApplication from their providers in that order, then passes both
 * to the module's bindInterceptors. A null list is rejected before it is returned. The static
 * bindInterceptors accepts already-resolved instances, so callers can skip the providers.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.EatLMSAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedLoginNetworkProviderModule_BindInterceptorsFactory implements Factory<List<Interceptor>> {
    public final SharedLoginNetworkProviderModule module;
    public final Provider<EatLMSAuthenticator> authenticatorProvider;
    /**
     * The application is requested as TDApplication, not plain Application, so this binding needs
     * the concrete application type to be available in the graph.
     */
    public final Provider<TDApplication> applicationProvider;

    public SharedLoginNetworkProviderModule_BindInterceptorsFactory(SharedLoginNetworkProviderModule module, Provider<EatLMSAuthenticator> authenticatorProvider, Provider<TDApplication> applicationProvider) {
        this.module = module;
        this.authenticatorProvider = authenticatorProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public List<Interceptor> get() {
        // Both providers are queried on each call, so each get() obtains its authenticator and
        // application afresh from those providers.
        return bindInterceptors(this.module, (EatLMSAuthenticator)this.authenticatorProvider.get(), (TDApplication)this.applicationProvider.get());
    }

    public static SharedLoginNetworkProviderModule_BindInterceptorsFactory create(SharedLoginNetworkProviderModule module, Provider<EatLMSAuthenticator> provider, Provider<TDApplication> provider1) {
        return new SharedLoginNetworkProviderModule_BindInterceptorsFactory(module, provider, provider1);
    }

    public static List<Interceptor> bindInterceptors(SharedLoginNetworkProviderModule module, EatLMSAuthenticator authenticator, TDApplication application) {
        // Only the list reference is null-checked; its elements are not checked.
        return Preconditions.checkNotNullFromProvides(module.bindInterceptors(authenticator, application));
    }
}
