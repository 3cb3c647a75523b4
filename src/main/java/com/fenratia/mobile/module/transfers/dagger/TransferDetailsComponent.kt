/*
 * Declares the TransfersScope injector for TransferDetailsFragment, with its UI and service
 * modules plus TransfersComponent and HostAppComponent as dependencies.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.status.TransferDetailsFragment
import dagger.Component
import dagger.android.AndroidInjector

/**
 * The dagger component dependency for transfers details.
 */
@TransfersScope
@Component(
    modules = [
        TransfersDetailsUIModule::class,
        TransfersDetailsServiceModule::class
    ],
    dependencies = [
        TransfersComponent::class,
        HostAppComponent::class
    ]
)
interface TransferDetailsComponent : AndroidInjector<TransferDetailsFragment> {

    /**
     * Transfers.createTransferDetailsBuilder calls both setters, host first. Dagger only needs
     * each one set before build(), in any order.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TransferDetailsFragment>() {

        abstract fun plus(component: HostAppComponent): Builder

        abstract fun plus(component: TransfersComponent): Builder
    }
}
