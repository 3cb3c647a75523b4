/*
 * Declares the Dagger injector for DisclosuresFragment, scoped to TransfersScope and depending
 * only on TransfersComponent, so its builder takes that component and nothing from the host app.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.module.transfers.presentation.DisclosuresFragment
import dagger.Component
import dagger.android.AndroidInjector

/**
 * The component defining the dependencies for [DisclosuresFragment].
 */
@TransfersScope
@Component(
    dependencies = [TransfersComponent::class]
)
interface DisclosuresFragmentComponent : AndroidInjector<DisclosuresFragment> {

    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<DisclosuresFragment>() {

        abstract fun plus(component: TransfersComponent): Builder
    }
}
