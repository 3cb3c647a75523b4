/*
 * The subcomponent's single method, provideNetworkObject, hands out the scoped NetworkService
 * built by IntrospectNetworkModule, one for each subcomponent instance.
 */
package com.fenvetro.tdmobile.dagger

import com.fenvetro.tdmobile.dagger.scopes.IntrospectNetworkScope
import com.fenratia.mobile.commoninterface.data.Network
import dagger.Subcomponent

@IntrospectNetworkScope
@Subcomponent(
    modules = [
        IntrospectNetworkModule::class
    ]
)
interface IntrospectSubComponent {
    fun provideNetworkObject(): Network
}
