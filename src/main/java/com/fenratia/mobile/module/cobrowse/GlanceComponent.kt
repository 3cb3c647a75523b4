/*
 * Declares what the host must supply to the Glance feature: scheduler, resources, network and
 * cache access from the inherited host interfaces, plus a co-browse manager, repository and model
 * builder. Glance.init takes an implementation and hands it to the activity component as a
 * dependency, so only these provision methods are visible to the feature's injected classes.
 */
package com.fenratia.mobile.module.cobrowse

import com.fenratia.mobile.commoninterface.dependency.HostAppComponentCache
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentNetwork
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentResources
import com.fenratia.mobile.commoninterface.dependency.HostAppComponentScheduler
import com.fenratia.mobile.module.cobrowse.data.repository.GlanceRepository
import com.fenratia.mobile.module.cobrowse.domain.GlanceModelBuilder
import com.fenratia.mobile.module.common_cobrowse.CoBrowseManager

interface GlanceComponent :
    HostAppComponentScheduler,
    HostAppComponentResources,
    HostAppComponentNetwork,
    HostAppComponentCache {

    fun provideCoBrowseModule(): CoBrowseManager
    fun provideRepository(): GlanceRepository
    fun provideModelBuilder(): GlanceModelBuilder
}
