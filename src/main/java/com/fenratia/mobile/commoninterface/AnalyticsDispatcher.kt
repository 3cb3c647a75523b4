package com.fenratia.mobile.commoninterface

/**
 * Sends events to one kit. track returns false for events the dispatcher does not handle.
 */
interface AnalyticsDispatcher {
    val dispatcherName: String
    val kit: AnalyticsKit

    fun track(event: AnalyticEvent): Boolean
}
