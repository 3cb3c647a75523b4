/*
 * Builds TenantConfigRepositoryImpl objects for Dagger from two providers, an
 * AuthenticationComponent and a Network. The providers are only stored at construction and neither
 * is queried until get(), which pulls one value from each and hands both to the repository
 * constructor.
 */
package com.fenratia.mobile.auth.domain.repos;

import com.fenratia.mobile.auth.AuthenticationComponent;
import com.fenratia.mobile.commoninterface.data.Network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TenantConfigRepositoryImpl_Factory implements Factory<TenantConfigRepositoryImpl> {
    private final Provider<AuthenticationComponent> componentProvider;

    private final Provider<Network> networkProvider;

    public TenantConfigRepositoryImpl_Factory(Provider<AuthenticationComponent> componentProvider,
            Provider<Network> networkProvider) {
        this.componentProvider = componentProvider;
        this.networkProvider = networkProvider;
    }

    @Override
    public TenantConfigRepositoryImpl get() {
        // Java evaluates arguments left to right, so the component is fetched before the network.
        // If either provider throws, no repository is made.
        return newInstance(componentProvider.get(), networkProvider.get());
    }

    public static TenantConfigRepositoryImpl_Factory create(
            Provider<AuthenticationComponent> componentProvider, Provider<Network> networkProvider) {
        return new TenantConfigRepositoryImpl_Factory(componentProvider, networkProvider);
    }

    // Parameter order mirrors the repository constructor, with the component first.
    public static TenantConfigRepositoryImpl newInstance(AuthenticationComponent component,
            Network network) {
        return new TenantConfigRepositoryImpl(component, network);
    }
}
