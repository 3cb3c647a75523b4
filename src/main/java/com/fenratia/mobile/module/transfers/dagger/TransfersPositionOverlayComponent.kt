/*
 * Builds the injector for PositionOverlayFragment from HostAppComponent and TransfersComponent
 * plus the overlay UI module and TransfersScreenService. Set both dependencies before build or
 * create; the order of the plus calls does not matter.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayFragment
import dagger.Component
import dagger.android.AndroidInjector

@TransfersScope
@Component(
    dependencies = [
        HostAppComponent::class,
        TransfersComponent::class
    ],
    modules = [TransfersPositionOverlayUiModule::class, TransfersScreenService::class]
)
interface TransfersPositionOverlayComponent : AndroidInjector<PositionOverlayFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PositionOverlayFragment>() {
        abstract fun plus(component: HostAppComponent): Builder
        abstract fun plus(component: TransfersComponent): Builder
    }
}
