/*
 * Declares the Dagger component that injects RemoteCheckDepositMailFragment under
 * RemoteCheckDepositScope. It adds only the RemoteCheckDepositScreenService module to what the
 * RemoteCheckDepositComponent and HostAppComponent dependencies expose, and registers no view
 * model module.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.mail.RemoteCheckDepositMailFragment

import dagger.Component
import dagger.android.AndroidInjector

@RemoteCheckDepositScope
@Component(
    dependencies = [RemoteCheckDepositComponent::class, HostAppComponent::class],
    modules = [
        RemoteCheckDepositScreenService::class
    ]
)
interface RemoteCheckDepositMailComponent : AndroidInjector<RemoteCheckDepositMailFragment> {

    /**
     * Dagger requires both dependencies to be set before build().
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositMailFragment>() {
        abstract fun plus(component: RemoteCheckDepositComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
