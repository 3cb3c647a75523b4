/*
 * Sends events to the Adobe library. SetUser only stores the user id in memory, while states and
 * actions go through trackState and trackAction with parameters built by buildParams. The stored
 * id is attached to every later report, so it is empty until a SetUser arrives. Other event types
 * return false, which AnalyticsImpl logs as Untracked.
 */
package com.fenratia.mobile.analytics.kits.adobe

import com.adobe.mobile.Analytics
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.ABODE_EVAR12
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.ADOBE_CHANNEL
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.ADOBE_PAGE_NAME
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.ADOBE_PROP12
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.ADOBE_PROP42
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.ADOBE_PROP43
import com.fenratia.mobile.analytics.kits.adobe.AdobeKit.CHANNEL_KEY
import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.AnalyticsDispatcher
import com.fenratia.mobile.commoninterface.AnalyticsKit
import com.fenratia.mobile.commoninterface.SetUser
import com.fenratia.mobile.commoninterface.UserAction
import com.fenratia.mobile.commoninterface.UserState

class AdobeDispatcherImpl(private val appName: String = "") : AnalyticsDispatcher {
    override val kit: AnalyticsKit = AdobeKit
    /**
     * Evaluates to "AdobeDispatcher", the key that provider.dispatcherStatus is checked against.
     */
    override val dispatcherName = "${kit.name}Dispatcher"

    private var userId: String = ""

    fun buildParams(name: String, params: Map<String, String>): Map<String, String> {
        // When a channel is present, all other caller params are dropped. For example, name
        // "Login" with {CHANNEL_KEY: "home"} gives the page name "Login" and the channel and
        // prop43 both "home". Without a channel, the params are copied unchanged.
        val outMap = params[CHANNEL_KEY]?.let {
            mutableMapOf(
                ADOBE_PAGE_NAME to name,
                ADOBE_CHANNEL to it,
                ADOBE_PROP43 to it
            )
        }
            ?: params.toMutableMap()

        // These keys are written last, so they overwrite any caller keys with the same names.
        outMap[ABODE_EVAR12] = userId
        outMap[ADOBE_PROP12] = userId
        outMap[ADOBE_PROP42] = appName
        return outMap
    }

    override fun track(event: AnalyticEvent): Boolean {
        return when (event) {
            is SetUser -> {
                userId = event.userId
                true
            }
            is UserState -> {
                Analytics.trackState(
                    event.state,
                    buildParams(event.state, event.params)
                )
                true
            }
            is UserAction -> {
                Analytics.trackAction(
                    event.name,
                    buildParams(event.name, event.params)
                )
                true
            }
            else -> false
        }
    }
}
