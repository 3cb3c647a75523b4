/*
 * Builds the injector for CashStep3Fragment with the misc and service modules but without the
 * processors module, so no action processor can be injected in this graph. Scoped services are new
 * for each component that is built.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3Fragment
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
        TransfersCashServiceModule::class,
        TransfersCashStep3UIModule::class,
    ]
)
interface TransfersCashStep3Component: AndroidInjector<CashStep3Fragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<CashStep3Fragment>() {

        /**
         * Both plus calls are required before build or create, or the generated builder throws.
         */
        abstract fun plus(component: TransfersComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
