/*
 * Sends analytics events through the authentication component: action events, failure events built
 * from an error, non-fatal exceptions, and timed spans between a start call and a stop call.
 * Action, timer and non-fatal events carry the shared companion paramMap, while failure events
 * build their own map. The timer is a single slot: startTimer records an id and the clock, and
 * stopTimer measures the elapsed time, reports it to the config listener, the performance log and
 * analytics, then clears the slot.
 */
package com.fenratia.mobile.auth.util

import androidx.compose.runtime.internal.StabilityInferred

import com.fenratia.mobile.auth.AuthenticationRootComponent
import com.fenratia.mobile.auth.presentation.PerformanceTimeLogger
import com.fenratia.mobile.commoninterface.CountWithExtras
import com.fenratia.mobile.commoninterface.NonFatalException
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.extensions.isNull
import com.ts.mobile.sdk.AuthenticationError

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AnalyticsUtils @Inject constructor(var component: AuthenticationRootComponent) {
    companion object {
        /**
         * Lives in the companion, so every instance reads and attaches the same entries.
         */
        val paramMap: MutableMap<String, String> = mutableMapOf()
        const val ANALYTICS_SESSION_ID_KEY = "sws_session_id"
        const val MA_WRONG_STATE_ERROR_CODE = "ApprovalWrongState"
    }

    // Timer Variables
    var timerStartTime: Long = 0
    var timerStartId: String = ""
    var lastTimerStopId: String = ""

    // Log events here
    fun logAction(actionID: String) {
        // Action events go out as Time events with a fixed time of 0.
        component.authentication().analytics().track(object : Time {
            override val name: String
                get() = actionID
            override val time: Long
                get() = 0L
            override val params: Map<String, String>
                get() =  paramMap
        })
    }


    /**
     * The error's type picks the fields: null gives a fixed unknown message, AuthenticationError
     * adds its code and message, and ServiceError adds its message plus the HTTP code for network
     * errors. Any other type gets no error fields, only Flow and SessionID.
     */
    fun logFirebaseFailureEvent(name: String,error: Any? = null) {
        val analyticsObject = HashMap<String, String>()
        if (error.isNull()) {
            analyticsObject["ErrorMessage"] = "Unknown_Error"
        } else if (error is AuthenticationError) {
            val errorCode = error.errorCode.toString()
            if (errorCode == MA_WRONG_STATE_ERROR_CODE) {
                // ApprovalWrongState errors are not reported
                return
            }
            analyticsObject["ErrorCode"] = errorCode
            analyticsObject["ErrorMessage"] = error.message.toString()
        } else if (error is ServiceError) {
            if (error is ServiceError.Network) {
                error.httpCode?.let { analyticsObject["ErrorCode"] = it.toInt().toString() }
            }
            analyticsObject["ErrorMessage"] = error.message.toString()
        }

        analyticsObject["Flow"] = TransmitStateManager.currentFLow.name
        analyticsObject["SessionID"] =  component.data().fetch("SESSION_ID_KEY")

        component.authentication().analytics().track(object : CountWithExtras {
            // The parameter named name shadows the property inside this getter, so the event
            // carries the caller's name.
            override val name: String
                get() = name
            override val params: Map<String, String>
                get() = analyticsObject
        })
    }

    fun logNonFatalException(exception: Throwable, params: Map<String, String>) {
        component.authentication().analytics().track(object : NonFatalException {
            override val exception: Throwable
                get() = exception
            override val params: Map<String, String>
                get() = paramMap.plus(params)
        })
    }

    // Timer
    fun startTimer(timerStartId: String) {
        this.timerStartId = timerStartId
        timerStartTime = System.currentTimeMillis()
    }

    fun stopTimer(stopTimerID: String) {
        this.lastTimerStopId = stopTimerID
        // A stop without a prior start sends nothing, but it still records lastTimerStopId and
        // resets the slot.
        if (timerStartId.isNotEmpty()) {
            val time = (System.currentTimeMillis() - timerStartTime)
            // For example, starting "login" and then stopping at "home" yields the key
            // login_to_home.
            val timeKey = "${timerStartId}_to_$stopTimerID"
            component.authentication().config().timeListeners.onComplete.invoke(time)
            PerformanceTimeLogger.addLog(timeKey, time)
            component.authentication().analytics().track(object : Time {
                override val name: String
                    get() = timeKey
                override val time: Long
                    get() = time
                override val params: Map<String, String>
                    get() =  paramMap
            })
        }
        // Clearing the slot here pairs each start with at most one stop, so a second stop in a row
        // reports nothing.
        timerStartId = ""
        timerStartTime = 0
    }
}
