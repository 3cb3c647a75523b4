/*
 * Deprecated record pairing an event string with an analytics kit and dispatcher; each field's
 * deprecation names its AnalyticsEventLogItem replacement.
 */
package com.fenratia.mobile.commoninterface

@Deprecated("Use AnalyticsEventLogItem")
data class TelemetryReading(
        @Deprecated("Use AnalyticsEventLogItem.dispatcher.kit")
        val kit : AnalyticsKit,
        @Deprecated("Use AnalyticsEventLogItem.dispatcher")
        val dispatcher: AnalyticsDispatcher,
        @Deprecated("Use AnalyticsEventLogItem.event")
        val event: String
)
