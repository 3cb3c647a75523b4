/*
 * Provides Scheduler as the SchedulerImpl object, so every injection receives the same single
 * instance.
 */
package com.fenvetro.tdmobile.dagger

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.SchedulerImpl
import dagger.Module
import dagger.Provides

@Module
internal class SchedulerModule {
    @Provides
    fun bindScheduler(): Scheduler {
        return SchedulerImpl
    }
}
