/*
 * Builds the injector for CashStep2Fragment. It installs the same misc, processor and service
 * modules as step 1 but not TransfersCashDomainModule, so bindings from that module are
 * unavailable in this graph.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.cash.step2.CashStep2Fragment
import dagger.Component
import dagger.android.AndroidInjector

@TransfersScope
@Component(
    dependencies = [
        TransfersComponent::class,
        HostAppComponent::class
    ],
    modules = [
        TransfersCashMiscModule::class,
        TransfersCashProcessorsModule::class,
        TransfersCashServiceModule::class,
        TransfersCashStep2UIModule::class,
    ]
)
interface TransfersCashStep2Component: AndroidInjector<CashStep2Fragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<CashStep2Fragment>() {

        /**
         * Set both dependencies before calling build or create, because the generated builder
         * throws for any dependency left unset.
         */
        abstract fun plus(component: TransfersComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
