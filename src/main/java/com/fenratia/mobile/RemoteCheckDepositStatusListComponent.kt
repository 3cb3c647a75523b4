/*
 * Dagger component that injects RemoteCheckDepositStatusFragment. It combines the status list UI
 * and service modules with RemoteCheckDepositComponent and HostAppComponent.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.status.presentation.statusList.RemoteCheckDepositStatusFragment

import dagger.Component
import dagger.android.AndroidInjector

@RemoteCheckDepositScope
@Component(
    modules = [RemoteCheckDepositStatusUIModule::class,
        RemoteCheckDepositStatusScreenService::class],
    dependencies = [RemoteCheckDepositComponent::class, HostAppComponent::class]
)
interface RemoteCheckDepositStatusListComponent : AndroidInjector<RemoteCheckDepositStatusFragment> {

    /**
     * Both plus calls must come before build; the fragment arrives through seedInstance from
     * AndroidInjector.Builder.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositStatusFragment>() {

        abstract fun plus(component: RemoteCheckDepositComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
