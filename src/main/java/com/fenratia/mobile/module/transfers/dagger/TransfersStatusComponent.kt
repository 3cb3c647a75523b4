/*
 * Dagger component that injects TransfersStatusFragment from the status UI and service modules,
 * and takes further bindings from the TransfersComponent and HostAppComponent it depends on. Both
 * dependencies must be supplied through the plus methods before the builder builds, or Dagger's
 * generated builder fails.
 */
package com.fenratia.mobile.module.transfers.dagger

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.status.TransfersStatusFragment
import dagger.Component
import dagger.android.AndroidInjector

@TransfersScope
@Component(modules = [TransfersStatusUIModule::class, TransfersStatusServiceModule::class],
    dependencies = [TransfersComponent::class, HostAppComponent::class])
interface TransfersStatusComponent : AndroidInjector<TransfersStatusFragment> {

    @Component.Builder
    @StabilityInferred(parameters = 1)
    abstract class Builder : AndroidInjector.Builder<TransfersStatusFragment>() {
        abstract fun plus(component: HostAppComponent): Builder
        abstract fun plus(component: TransfersComponent): Builder
    }
}
