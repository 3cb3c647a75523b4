/*
 * Supplies GetUUIDRepositoryImpl objects to Dagger. It holds a provider of Network, and on each
 * get() it pulls one Network from that provider and passes it through newInstance to the
 * repository's constructor.
 */
package com.fenratia.mobile.auth.domain.repos;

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
public final class GetUUIDRepositoryImpl_Factory implements Factory<GetUUIDRepositoryImpl> {
    private final Provider<Network> networkProvider;

    public GetUUIDRepositoryImpl_Factory(Provider<Network> networkProvider) {
        this.networkProvider = networkProvider;
    }

    @Override
    public GetUUIDRepositoryImpl get() {
        // Each call makes a new repository. Whether the Network is shared across calls depends on
        // how the provider is scoped.
        return newInstance(networkProvider.get());
    }

    public static GetUUIDRepositoryImpl_Factory create(Provider<Network> networkProvider) {
        return new GetUUIDRepositoryImpl_Factory(networkProvider);
    }

    public static GetUUIDRepositoryImpl newInstance(Network network) {
        return new GetUUIDRepositoryImpl(network);
    }
}
