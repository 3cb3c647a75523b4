/*
 * Builds the injector for CashStep1Fragment from the host's TransfersComponent and
 * HostAppComponent plus the cash modules. It is the only cash step component that installs
 * TransfersCashDomainModule. Callers seed the fragment, set both dependencies through the plus
 * methods, and then build.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.cash.step1.CashStep1Fragment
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
        TransfersCashStep1UIModule::class,
        TransfersCashDomainModule::class
    ]
)
interface TransfersCashStep1Component: AndroidInjector<CashStep1Fragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<CashStep1Fragment>() {

        /**
         * Both plus calls must come before build or create, because create seeds the fragment and
         * then calls build, and the generated builder throws IllegalStateException for an unset
         * dependency.
         */
        abstract fun plus(component: TransfersComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
