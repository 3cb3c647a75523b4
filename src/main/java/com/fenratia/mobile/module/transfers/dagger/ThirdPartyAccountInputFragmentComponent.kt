/*
 * Declares the TransfersScope injector for ThirdPartyAccountInputFragment. It installs that
 * fragment's view model and service modules and takes its other bindings from TransfersComponent
 * and HostAppComponent.
 */
package com.fenratia.mobile.module.transfers.dagger

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals.ThirdPartyAccountInputFragment
import dagger.Component
import dagger.android.AndroidInjector

/**
 * The component defining the dependencies for [ThirdPartyAccountInputFragment].
 */
@TransfersScope
@Component(
    modules = [ThirdPartyAccountInputUIModule::class, ThirdPartyJournalsServiceModule::class],
    dependencies = [TransfersComponent::class, HostAppComponent::class]
)
interface ThirdPartyAccountInputFragmentComponent : AndroidInjector<ThirdPartyAccountInputFragment> {

    /**
     * There is one setter per dependency. Dagger throws IllegalStateException at build() if either
     * component was left unset, whatever order they were set in.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<ThirdPartyAccountInputFragment>() {

        abstract fun plus(component: HostAppComponent): Builder

        abstract fun plus(component: TransfersComponent): Builder
    }


}
