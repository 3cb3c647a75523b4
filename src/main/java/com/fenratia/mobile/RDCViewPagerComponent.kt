/*
 * Per-fragment Dagger component that injects RDCViewPagerFragment with bindings from
 * RemoteCheckDepositScreenService and from the root and host-app components. The builder's two
 * plus overloads supply those dependency components, and both must be set before build.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import dagger.Component
import dagger.android.AndroidInjector

@PerFragment
@Component(
    modules = [
        RemoteCheckDepositScreenService::class,
    ],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class],
)
interface RDCViewPagerComponent : AndroidInjector<RDCViewPagerFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RDCViewPagerFragment>() {
        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
