package com.fenratia.mobile.commoninterface

import com.fenratia.mobile.commoninterface.data.AnalyticsEventLogItem
import kotlinx.coroutines.flow.SharedFlow

/**
 * Entry point modules use to report analytics events and timers.
 */
interface Analytics {
    /**
     * Every tracked event, with the state each dispatcher reported for it.
     */
    val eventLog: SharedFlow<AnalyticsEventLogItem>

    /**
     * All items logged so far.
     */
    val eventLogList: List<AnalyticsEventLogItem>

    @Deprecated("Non-functional. Use eventLog", ReplaceWith("eventLog"))
    var events: TelemetryEvents

    fun track(vararg events: AnalyticEvent)

    fun setKitEnabled(kit: AnalyticsKit, enabled: Boolean)

    fun setDispatcherEnabled(dispatcherName: String, enabled: Boolean)

    fun startTimer(timerKey: String)

    fun stopTimer(timerKey: String)

    /**
     * Tracks a Time event named after the key with the time measured between start and stop.
     */
    fun submitTimer(timerKey: String, params: Map<String, String> = emptyMap())
}
