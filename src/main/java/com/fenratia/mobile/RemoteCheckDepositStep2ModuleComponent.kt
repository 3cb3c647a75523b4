/*
 * Dagger component that injects RemoteCheckDepositStepTwoFragment. It reuses
 * RemoteCheckDepositScreenService from step one and reads other types from the root deposit and
 * host app components.
 */
package com.fenratia.mobile

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.commoninterface.presentation.PerFragment
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoFragment

import dagger.Component
import dagger.android.AndroidInjector

/**
 * Per-fragment scope, so objects scoped here are not shared with the step-one component.
 */
@PerFragment
@Component(
    modules = [RemoteCheckStep2DepositUIModule::class, RemoteCheckDepositScreenService::class],
    dependencies = [RemoteCheckDepositRootComponent::class, HostAppComponent::class]
)
interface RemoteCheckDepositStep2ModuleComponent : AndroidInjector<RemoteCheckDepositStepTwoFragment>{

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<RemoteCheckDepositStepTwoFragment>() {

        abstract fun plus(component: RemoteCheckDepositRootComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder

    }
}
