/*
 * Declares the TransfersScope injector for PositionsStep2Fragment, combining the step-2 UI and
 * screen service modules with HostAppComponent and TransfersComponent as dependencies.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep2Fragment
import dagger.Component
import dagger.android.AndroidInjector

/**
 * The dagger component definition for positions step 2
 */
@TransfersScope
@Component(
    modules = [TransfersStep2UIModule::class, TransfersScreenService::class],
    dependencies = [HostAppComponent::class, TransfersComponent::class]
)
interface PositionsStep2FragmentComponent : AndroidInjector<PositionsStep2Fragment> {

    /**
     * Both plus setters must be called before build(), because each one supplies a declared
     * dependency that Dagger requires.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PositionsStep2Fragment>() {

        abstract fun plus(component: HostAppComponent): Builder

        abstract fun plus(component: TransfersComponent): Builder
    }
}
