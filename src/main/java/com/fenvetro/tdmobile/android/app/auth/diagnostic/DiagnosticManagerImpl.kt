/*
 * Implements DiagnosticManager with members that do no work. Both properties return null, and the
 * three methods have empty bodies, so saved events and reported timings are dropped. The
 * PerformanceMonitor and AppMetricUsageManager given to the constructor are kept as public
 * properties.
 */
package com.fenvetro.tdmobile.android.app.auth.diagnostic

import com.fenvetro.tdmobile.android.app.auth.diagnostic.devicestats.AppMetricUsageManager
import com.fenvetro.tdmobile.android.app.auth.diagnostic.model.AuthVerifyTimeEvent
import com.fenvetro.tosmobile.api.PlatformTypeEnum
import com.fenratia.thinkorswim.performance.PerformanceMonitor

import kotlin.Pair

class DiagnosticManagerImpl(
    val performanceMonitor: PerformanceMonitor,
    val appMetricUsageManager: AppMetricUsageManager,
) : DiagnosticManager {
    /**
     * Callers of either property must handle null, because both getters here return it.
     */
    override val authVerifyTimeEvent: AuthVerifyTimeEvent? get() {
        return null
    }

    override val metricUsageManager: AppMetricUsageManager? get() {
        return null
    }

    /**
     * The event is accepted and discarded; nothing is stored, so a later read of
     * authVerifyTimeEvent still gives null.
     */
    override fun saveDiagnosticEvent(data: DiagnosticEvent?) {
    }

    override fun resetAuthVerifyTimeEvent() {
    }


    /**
     * All timing pairs and flags are ignored here.
     */
    override fun reportTimerEvents(
        isFullLogin: Boolean,
        userId: Int,
        platformType: PlatformTypeEnum,
        performingAutoLogin: Boolean,
        loginTimer: Pair<Long, Long>,
        timeToConnectToTransport: Pair<Long, Long>,
        isGuestPass: Boolean,
        isAuthTimeoutExpired: Boolean,
        loginBeforeAuthVerify: Boolean,
    ) {
    }
}
