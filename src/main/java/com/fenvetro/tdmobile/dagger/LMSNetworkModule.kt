/*
 * Binds Network to NetworkService without a scope. It includes SharedLoginNetworkProviderModule,
 * so that module's config, authenticator, interceptor and cookie jar bindings join this graph.
 */
package com.fenvetro.tdmobile.dagger

import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.network.NetworkService
import dagger.Binds
import dagger.Module

@Module(
    includes = [
        SharedLoginNetworkProviderModule::class
    ]
)
internal abstract class LMSNetworkModule {
    @Binds
    abstract fun bindNetwork(
        network: NetworkService
    ): Network
}
