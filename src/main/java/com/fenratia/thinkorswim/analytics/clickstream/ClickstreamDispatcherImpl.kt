/*
 * Adapts generic AnalyticEvent objects to ClickstreamReporter calls. Timer events become SLA
 * authentication reports with a sanitized name, and Error events become login-error reports. User
 * actions, selections, user sets, screens and successes are accepted without sending anything, and
 * any other event type returns false.
 */
package com.fenratia.thinkorswim.analytics.clickstream

import android.content.Context
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.ScreenDisplayed
import com.fenratia.mobile.commoninterface.SetUser
import com.fenratia.mobile.commoninterface.Success
import com.fenratia.mobile.commoninterface.Time
import com.fenratia.mobile.commoninterface.UserAction
import com.fenratia.mobile.commoninterface.UserSelection
import javax.inject.Inject

// coverage:ignore-file
class ClickstreamDispatcherImpl @Inject constructor(
    val context: Context,
    val clickstreamReporter: ClickstreamReporter,
    analyticsKit: AnalyticsKit
) : AnalyticsDispatcher {
    /**
     * For a kit named X the dispatcher name is XDispatcher.
     */
    override val dispatcherName: String = "${analyticsKit.name}Dispatcher"
    override val kit: AnalyticsKit = analyticsKit


    /** sanitizes field names coming from lmsCommon library to be compatible
     * with clickstream
     */
    private fun sanitizeName(name:String) : String{
        // Replaces each non-alphanumeric character separately, so "Biometric-to Biometric" becomes
        // Biometric_to_Biometric and a..b becomes a__b.
        return name.replace("[^A-Za-z0-9]".toRegex(),"_")
    }

    override fun track(event: AnalyticEvent): Boolean {
        when (event) {
            is UserAction, is UserSelection, is SetUser, is ScreenDisplayed -> {
                // ignore for now
                return true
            }
            is Time -> {
                // Params and time are sent as strings: a map prints as {key=value} and the time as
                // its decimal value.
                clickstreamReporter.trackSlaLmsAuthentication(true, sanitizeName(event.name), event.params.toString(), event.time.toString())
                return true
            }
            is com.fenratia.mobile.commoninterface.Error -> {
                clickstreamReporter.trackLoginError(AnalyticsEvent.LMS_LOGIN_ERROR, event.name, event.params.toString(), "errorMessage: ${event.error}" )
                return true
            }
            is Success -> {
                // ignore for now
                return true
            }
            else -> {
                // track failed
                return false
            }
        }

    }

}
