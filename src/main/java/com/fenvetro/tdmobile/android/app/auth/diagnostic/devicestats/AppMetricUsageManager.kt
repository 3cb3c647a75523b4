package com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats

/**
 * Manages the collection of app metrics.
 */
interface AppMetricUsageManager {
    /**
     * Initiates the collection of app metrics.
     */
    fun startCollect()

    /**
     * Stops the collection of app metrics
     */
    fun stopCollect()
}
