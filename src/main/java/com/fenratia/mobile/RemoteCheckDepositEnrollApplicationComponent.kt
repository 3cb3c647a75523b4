/*
 * Declares the Dagger component that injects RemoteCheckDepositApplicationFragment, under
 * RemoteCheckDepositScope. It draws on RemoteCheckDepositComponent and HostAppComponent, and adds
 * the enrollment UI module and the application service binding.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.enrollment.presentation.RemoteCheckDepositApplicationFragment

import dagger.Component
import dagger.android.AndroidInjector

@RemoteCheckDepositScope
@Component(
    dependencies = [RemoteCheckDepositComponent::class, HostAppComponent::class],
    modules = [RemoteCheckEnrollApplicationUIModule::class, RemoteCheckDepositEnrollApplicationScreenService::class]
)
interface RemoteCheckDepositEnrollApplicationComponent : AndroidInjector<RemoteCheckDepositApplicationFragment> {
    /**
     * Both plus methods must be called before build(), since Dagger rejects a builder with an
     * unset component dependency.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositApplicationFragment>() {

        abstract fun plus(component: RemoteCheckDepositComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder

    }
}
