/*
 * Contract for recording login diagnostics. It exposes an auth-verify timing event and a metric
 * usage manager. It can save events, reset the auth-verify event, and report login timings along
 * with flags that describe how the login ran.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic

import com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats.AppMetricUsageManager
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.AuthVerifyTimeEvent
import com.fenvetro.tosmobile.api.PlatformTypeEnum

import kotlin.Pair

interface DiagnosticManager {
    val authVerifyTimeEvent: AuthVerifyTimeEvent?
    val metricUsageManager: AppMetricUsageManager?
    fun saveDiagnosticEvent(event: DiagnosticEvent?)
    fun resetAuthVerifyTimeEvent()
    /**
     * loginTimer and timeToConnectToTransport have the same start/end Pair<Long, Long> shape that
     * DiagnosticEvent.delta turns into elapsed time.
     */
    fun reportTimerEvents(
        isFullLogin: Boolean,
        userId: Int,
        platformType: PlatformTypeEnum,
        performingAutoLogin: Boolean,
        loginTimer: Pair<Long, Long>,
        timeToConnectToTransport: Pair<Long, Long>,
        isGuestPass: Boolean,
        isAuthTimeoutExpired: Boolean,
        loginBeforeAuthVerify: Boolean,
    )
}
