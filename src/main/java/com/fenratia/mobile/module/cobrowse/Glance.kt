/*
 * Registers, with the app injector, how to build the Dagger component that injects GlanceActivity.
 */
package com.fenratia.mobile.module.cobrowse

import com.fenratia.mobile.commoninterface.dependency.AppInjector
import com.fenratia.mobile.commoninterface.dependency.HostAppComponent
import com.fenratia.mobile.module.cobrowse.presentation.GlanceActivity

object Glance {
    /**
     * The lambda receives the host component when a build is requested and joins it with the
     * component captured here.
     */
    fun init(component: GlanceComponent) {
        AppInjector.registerActivityBuilder(GlanceActivity::class.java) { appComponent: HostAppComponent ->
            DaggerGlanceModuleActivityComponent.builder().plus(appComponent).plus(component)
        }
    }
}
