/*
 * Ping round-trip diagnostic event with response time and duration.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic.model

import com.fenvetro.tdmobile.android.app.auth.diagnostic.DiagnosticEvent
import com.fenvetro.tosmobile.api.PingResponseTO

class PingResponseEvent(
    var responseTime: Long,
    var duration: Long,
    timestamp: Long
) : DiagnosticEvent(timestamp) {

    /**
     * Sets timestamp to the change request's client time and responseTime to the current
     * wall-clock millis.
     */
    fun setPingTime(pingResponseTO: PingResponseTO) {
        timestamp = pingResponseTO.changeRequest.clientTime
        responseTime = System.currentTimeMillis()
    }
}
