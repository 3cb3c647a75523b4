/*
 * Binds GlanceServiceImpl as GlanceService, scoped so each component instance reuses one service.
 */
package com.fenratia.mobile.module.cobrowse

import com.fenratia.mobile.module.cobrowse.domain.GlanceService
import com.fenratia.mobile.module.cobrowse.domain.GlanceServiceImpl
import dagger.Binds
import dagger.Module

@Module
abstract class GlanceScreenService {
    @GlanceScope
    @Binds
    abstract fun bindService(service: GlanceServiceImpl): GlanceService
}
