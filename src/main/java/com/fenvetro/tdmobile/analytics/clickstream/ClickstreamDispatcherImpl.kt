/*
 * Maps analytics events to ClickstreamReporter calls by event type. Time events become SLA reports
 * under a sanitized name, and Error events become login-error reports. UserAction, UserSelection,
 * SetUser, ScreenDisplayed and Success are accepted without any report. track returns true for
 * each of these types and false for any other type.
 */
package com.fenvetro.tdmobile.analytics.clickstream

import android.content.Context
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.Error
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import com.fenratia.mobile.commoninterface.SetUser
import com.fenratia.mobile.commoninterface.Success
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.UserAction
import com.fenratia.mobile.commoninterface.UserSelection
import javax.inject.Inject

class ClickstreamDispatcherImpl @Inject constructor(
    val context: Context,
    val clickstreamReporter: ClickstreamReporter
) : AnalyticsDispatcher {

    /**
     * Built from the kit name, so it reads "ClickstreamDispatcher".
     */
    override val dispatcherName: String = "${ClickstreamKit.name}Dispatcher"
    override val kit: AnalyticsKit = ClickstreamKit

    override fun track(event: AnalyticEvent): Boolean {
        return when (event) {
            is UserAction,
            is UserSelection,
            is SetUser,
            is ScreenDisplayed -> {
                // no-op.
                true
            }

            is Time -> {
                // The params map and the time are passed as their toString forms. For example,
                // params {a=1} becomes "{a=1}" and time 250 becomes "250".
                clickstreamReporter.trackSlaLmsAuthentication(
                    true,
                    sanitizeName(event.name),
                    event.params.toString(),
                    event.time.toString()
                )
                true
            }

            is Error -> {
                // Unlike the Time branch, this branch passes the event name unsanitized.
                clickstreamReporter.trackLoginError(
                    AnalyticsEvent.LMS_LOGIN_ERROR,
                    event.name,
                    event.params.toString(),
                    "errorMessage: ${event.error}"
                )
                true
            }

            is Success -> {
                // no-op.
                true
            }

            else -> false
        }
    }

    /**
     * Each character outside ASCII letters and digits becomes one underscore, so the length is
     * unchanged. For example, "login-time v2" becomes "login_time_v2".
     */
    private fun sanitizeName(name: String): String {
        return name.replace("[^A-Za-z0-9]".toRegex(), "_")
    }
}
