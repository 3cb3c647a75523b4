/*
 * Gathers device data for risk-based authentication through DeviceInsightCollector and returns it
 * as a string. Construction starts one collection on an AsyncTask background thread and reports
 * failures to the error event stream. collect() runs a synchronous collection between two timers
 * and submits an analytics record marked successful "true" or "false". On a caught failure collect
 * returns the exception message in place of device data, so callers always get a string back.
 */
package com.fenratia.mobile.auth.domain

import android.os.AsyncTask
import com.deviceinsight.android.DeviceInsightCollector
import com.deviceinsight.android.DeviceInsightException
import com.fenratia.mobile.auth.AuthenticationComponent
import com.fenratia.mobile.auth.TransmitSettings
import javax.inject.Inject

class RBACollector@Inject constructor(private var component: AuthenticationComponent): DeviceCollector {

    private var deviceCollector = DeviceInsightCollector(component.application())

    init {
        // The result of this first collection is discarded, and only DeviceInsightException is
        // caught on the background thread.
        AsyncTask.execute {
            try {
                deviceCollector.collect()
            } catch (e: DeviceInsightException) {
                component.events().error.onNext(e.message ?: "Error collecting device insight")
            }
        }
    }
    override fun collect(): String {

        // Always carries the login policy; the "successful" entry is added below for every outcome
        // that is caught.
        val analytic =  mutableMapOf<String,String>().apply {
            put("Policy", TransmitSettings.LOGIN_POLICY)
        }

        var rbaInfo = ""
        try {
            component.analytics().startTimer("AuthenticateRBAPerformance")

            component.config().startPerformanceTimer("FDS Collection Time")

            rbaInfo = deviceCollector.collect()

            analytic["successful"]= "true"

            component.events().debug.onNext("RBA Collection info : $rbaInfo")
        } catch (ex: DeviceInsightException) {
            analytic["successful"]= "false"

            // ex.message.toString() gives the text "null" when the exception has no message, and
            // the same holds in the NullPointerException branch.
            rbaInfo = ex.message.toString()

            component.events().error.onNext("Failed to collect RBA information - DeviceInsightException : ${ex.message}")
        } catch (ex : NullPointerException) {
            analytic["successful"]= "false"

            rbaInfo = ex.message.toString()

            component.events().error.onNext("Failed to collect RBA information - NullPointerException : ${ex.message}")
        }finally {
            // Runs after success and after both caught failures, so the timers are stopped and the
            // analytics record submitted. Other exception types still pass through here before
            // they propagate.
            component.config().stopPerformanceTimer("FDS Collection Time")

            component.analytics().stopTimer("AuthenticateRBAPerformance")

            component.analytics().submitTimer("AuthenticateRBAPerformance", analytic)
        }
        return rbaInfo
    }

}
