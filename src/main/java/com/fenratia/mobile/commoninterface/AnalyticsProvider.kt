package com.fenratia.mobile.commoninterface

/**
 * Switches that decide which kits and dispatchers receive events. A kit or dispatcher missing
 * from the maps counts as enabled.
 */
interface AnalyticsProvider {
    val isAnalyticsEnabled: Boolean
    val kitStatus: MutableMap<AnalyticsKit, Boolean>
    val dispatcherStatus: MutableMap<String, Boolean>

    /**
     * Receives failures of dispatchers; null ignores them.
     */
    val exceptionHandler: ExceptionHandler?

    fun interface ExceptionHandler {
        fun onException(exception: Exception)
    }
}
