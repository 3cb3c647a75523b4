/*
 * Dagger factory that supplies the okhttp Authenticator binding. get() pulls an
 * EatLMSAuthenticator from its provider, hands it to the module's bindAuthenticator, and rejects a
 * null result before returning it. The static create builds a factory around a module and
 * provider, and the static bindAuthenticator lets a caller that already holds an authenticator
 * invoke the module directly.
 */
package com.fenvetro.tdmobile.dagger;

import com.fenvetro.tdmobile.android.ui.login.debugscreen.schwab.EatLMSAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Authenticator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharedLoginNetworkProviderModule_BindAuthenticatorFactory implements Factory<Authenticator> {
    public final SharedLoginNetworkProviderModule module;
    public final javax.inject.Provider<EatLMSAuthenticator> authenticatorProvider;

    public SharedLoginNetworkProviderModule_BindAuthenticatorFactory(SharedLoginNetworkProviderModule module, javax.inject.Provider<EatLMSAuthenticator> authenticatorProvider) {
        this.module = module;
        this.authenticatorProvider = authenticatorProvider;
    }

    @Override
    public Authenticator get() {
        // The provider is asked on every get(), so whether one authenticator instance is reused
        // depends on that provider's scoping, not on this factory.
        return bindAuthenticator(this.module, (EatLMSAuthenticator)this.authenticatorProvider.get());
    }

    public static SharedLoginNetworkProviderModule_BindAuthenticatorFactory create(SharedLoginNetworkProviderModule module, javax.inject.Provider<EatLMSAuthenticator> provider) {
        return new SharedLoginNetworkProviderModule_BindAuthenticatorFactory(module, provider);
    }

    public static Authenticator bindAuthenticator(SharedLoginNetworkProviderModule module, EatLMSAuthenticator authenticator) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null Authenticator is never handed to a consumer.
        return Preconditions.checkNotNullFromProvides(module.bindAuthenticator(authenticator));
    }
}
