/*
 * Dagger factory that assembles a TransfersAuthenticator from four dependencies: a logger, an
 * access-token provider, a Termination, and a Transport. get() resolves each one from its provider
 * in that order, passes all four to the module's provideTransfersAuthenticator, and rejects a null
 * result. The static provideTransfersAuthenticator does the same from instances a caller already
 * holds.
 */
package com.fenvetro.tdmobile.dagger.transfers;

import com.fenvetro.tdmobile.android.app.auth.handler.AccessTokenProvider;
import com.fenvetro.tdmobile.android.net.Transport;
import com.fenratia.thinkorswim.ILogger;
import com.fenratia.thinkorswim.transfers.TransfersAuthenticator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Tagged with MarsHostScope, so within that scope the component can reuse one authenticator. The
 * factory itself builds a new one through the module on every get().
 */
@ScopeMetadata("com.fenvetro.tdmobile.dagger.transfers.MarsHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MarsHostModule_ProvideTransfersAuthenticatorFactory implements Factory<TransfersAuthenticator> {
    public final MarsHostModule module;
    public final Provider<ILogger> loggerProvider;
    public final Provider<AccessTokenProvider> accessTokenProvider;
    /**
     * Termination is also a MarsHostScope binding from the same module, so this authenticator can
     * share the scoped Termination instance with other consumers.
     */
    public final Provider<Termination> terminationProvider;
    public final Provider<Transport> transportProvider;

    public MarsHostModule_ProvideTransfersAuthenticatorFactory(MarsHostModule module, Provider<ILogger> loggerProvider, Provider<AccessTokenProvider> accessTokenProvider, Provider<Termination> terminationProvider, Provider<Transport> transportProvider) {
        this.module = module;
        this.loggerProvider = loggerProvider;
        this.accessTokenProvider = accessTokenProvider;
        this.terminationProvider = terminationProvider;
        this.transportProvider = transportProvider;
    }

    @Override
    public TransfersAuthenticator get() {
        // The providers are called in the order logger, access token, termination, transport. A
        // failure in an earlier provider stops the later ones from being resolved.
        return provideTransfersAuthenticator(this.module, (ILogger)this.loggerProvider.get(), (AccessTokenProvider)this.accessTokenProvider.get(), (Termination)this.terminationProvider.get(), (Transport)this.transportProvider.get());
    }

    public static MarsHostModule_ProvideTransfersAuthenticatorFactory create(MarsHostModule module, Provider<ILogger> provider, Provider<AccessTokenProvider> provider1, Provider<Termination> provider2, Provider<Transport> provider3) {
        return new MarsHostModule_ProvideTransfersAuthenticatorFactory(module, provider, provider1, provider2, provider3);
    }

    public static TransfersAuthenticator provideTransfersAuthenticator(MarsHostModule module, ILogger logger, AccessTokenProvider provider, Termination termination, Transport transport) {
        // checkNotNullFromProvides throws NullPointerException if the module yields null, so
        // consumers never hold a null authenticator.
        return Preconditions.checkNotNullFromProvides(module.provideTransfersAuthenticator(logger, provider, termination, transport));
    }
}
