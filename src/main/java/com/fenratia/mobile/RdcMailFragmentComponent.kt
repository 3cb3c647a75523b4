/*
 * Per-fragment Dagger component that injects RdcMailFragment using the mail UI and service modules
 * plus the root and host-app components. Both plus methods on the builder must be called before
 * build, since each supplies one declared dependency component.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.mail.presentation.RdcMailFragment
import dagger.Component
import dagger.android.AndroidInjector

@PerFragment
@Component(
    modules = [RdcMailUIModule::class, RdcMailServiceModule::class],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class],
)
interface RdcMailFragmentComponent : AndroidInjector<RdcMailFragment> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RdcMailFragment>() {
        abstract fun plus(component: RemoteCheckDepositRootComponent): RdcMailFragmentComponent.Builder
        abstract fun plus(component: HostAppComponent): RdcMailFragmentComponent.Builder
    }
}
