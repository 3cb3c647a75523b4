/*
 * Dagger component that injects GlanceActivity, taking bindings from the host and Glance
 * components and from the view model and service modules.
 */
package com.fenratia.mobile.module.cobrowse

import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.cobrowse.presentation.GlanceActivity
import dagger.Component
import dagger.android.AndroidInjector

@GlanceScope
@Component(
    dependencies = [
        GlanceComponent::class,
        HostAppComponent::class
    ],
    modules = [
        GlanceUIModule::class,
        GlanceScreenService::class
    ]
)
interface GlanceModuleActivityComponent : AndroidInjector<GlanceActivity> {
    /**
     * Both plus methods must be called before building, as Glance.init does; Dagger throws at
     * build time if a declared dependency is unset.
     */
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<GlanceActivity>() {
        abstract fun plus(component: GlanceComponent): Builder
        abstract fun plus(component: HostAppComponent): Builder
    }
}
