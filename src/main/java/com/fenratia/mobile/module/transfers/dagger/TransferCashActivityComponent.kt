/*
 * Declares the TransfersScope injector for TransferCashActivity, which installs no modules and
 * takes every binding from TransfersComponent or HostAppComponent.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.cash.TransferCashActivity
import dagger.Component
import dagger.android.AndroidInjector

@TransfersScope
@Component(
    dependencies = [
        TransfersComponent::class,
        HostAppComponent::class
    ]
)
interface TransferCashActivityComponent : AndroidInjector<TransferCashActivity> {
    /**
     * Both dependencies have setters here, and both must be set before build().
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<TransferCashActivity>() {
        abstract fun plus(component: HostAppComponent): Builder
        abstract fun plus(component: TransfersComponent): Builder
    }
}
