/*
 * Deprecated wrapper around a Flowable of telemetry readings, marked non-functional.
 */
package com.fenratia.mobile.commoninterface

import io.reactivex.Flowable

@Deprecated("Use Analytics.eventLog")
data class TelemetryEvents(
        @Deprecated("Non-functional. Use Analytics.eventLog")
        val log : Flowable<TelemetryReading>
)
