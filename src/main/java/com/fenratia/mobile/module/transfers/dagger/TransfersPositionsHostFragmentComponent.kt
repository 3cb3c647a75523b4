/*
 * Builds the injector for PositionsHostFragment with no modules, so the fragment can receive only
 * what the two dependency components expose plus the seeded fragment itself.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsHostFragment
import dagger.Component
import dagger.android.AndroidInjector

@TransfersScope
@Component(
        dependencies = [
            TransfersComponent::class,
            HostAppComponent::class
        ]
)
interface TransfersPositionsHostFragmentComponent : AndroidInjector<PositionsHostFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PositionsHostFragment>() {

        /**
         * Required before build or create, or the generated builder throws.
         */
        abstract fun plus(component: TransfersComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
