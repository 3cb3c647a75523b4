/*
 * Dagger component that injects RemoteCheckDepositStepOneFragment. RemoteCheckDepositService is
 * bound by RemoteCheckDepositScreenService, and other types are read from the root deposit and
 * host app components.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneFragment

import dagger.Component
import dagger.android.AndroidInjector

@PerFragment
@Component(
    modules = [RemoteCheckDepositUIModule::class,RemoteCheckDepositScreenService::class],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class])
interface RemoteCheckDepositModuleComponent : AndroidInjector<RemoteCheckDepositStepOneFragment> {

    /**
     * AndroidInjector.Builder's create seeds the fragment and then calls build, so both plus calls
     * must come before create.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositStepOneFragment>() {

        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
