/*
 * Satisfies AppMetricUsageManager with start and stop calls that do nothing; the context argument
 * is ignored and the performance monitor is only kept as a public property.
 */
package com.fenratia.thinkorswim.performance.devicestats

import android.content.Context
import com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats.AppMetricUsageManager
import com.fenratia.thinkorswim.performance.PerformanceMonitor

/**
 * Implementation of [AppMetricUsageManager] that collects nothing.
 */
@Suppress("UNUSED_PARAMETER")
class AppMetricUsageManagerImpl(
    context: Context,
    val performanceMonitor: PerformanceMonitor
) : AppMetricUsageManager {
    override fun startCollect() {}

    override fun stopCollect() {}
}
