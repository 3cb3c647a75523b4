/*
 * Builds the injector for PositionsStep1Fragment from the host's TransfersComponent and
 * HostAppComponent plus TransfersUIModule and TransfersScreenService. Both plus calls must come
 * before build or create, or the generated builder throws.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1Fragment
import dagger.Component
import dagger.android.AndroidInjector

@TransfersScope
@Component(
        dependencies = [
            TransfersComponent::class,
            HostAppComponent::class
        ],
        modules = [
            TransfersUIModule::class,
            TransfersScreenService::class
        ]
)
interface TransfersModuleComponent : AndroidInjector<PositionsStep1Fragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<PositionsStep1Fragment>() {

        abstract fun plus(component: TransfersComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
