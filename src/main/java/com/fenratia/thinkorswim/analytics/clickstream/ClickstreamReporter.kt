/*
 * Declares the contract for sending clickstream analytics, with no behavior of its own, so each
 * implementation decides how events are built and delivered. Setters supply the destination URL,
 * channel, auth context and an enabled flag. The other methods report app lifecycle changes, login
 * and logout outcomes, page and activity transitions, taps, and settings such as theme, language
 * and position grouping.
 */
package com.fenratia.thinkorswim.analytics.clickstream

import android.app.Activity
import android.content.res.Resources
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent

interface ClickstreamReporter {
    fun setClickstreamUrl(url: String)

    fun setClickstreamChannel(channel: String)

    fun setAuthContext(context: String)

    fun setEnabled(isEnabled: Boolean)

    fun track(event: AnalyticsEvent)

    /**
     * Labeled overloads of track differ only in the label type: Int, String or a list of Strings.
     */
    fun track(event: AnalyticsEvent, label: Int)

    fun track(event: AnalyticsEvent, label: String)

    fun track(event: AnalyticsEvent, label: List<String>)

    /**
     * Takes Resources and three Int values for Chinese variants next to the preference string,
     * leaving their use to the implementation.
     */
    fun trackLanguage(
        languagePreference: String,
        resources: Resources,
        simpleChinese: Int,
        tradChinese: Int,
        hongkongChinese: Int
    )

    fun trackNavigation()

    fun goForeground()

    fun goBackground()

    fun itemSelected(event: AnalyticsTapEvent, value: Any)

    fun loginSuccessful(clickstreamPersonalizationEvent: String, isLiveAccount: Boolean)

    fun loginUnsuccessful()

    fun timeoutLogout()

    fun passwordChangeLogout()

    fun buttonTapped(event: AnalyticsTapEvent)

    fun buttonTapped(event: AnalyticsTapEvent, value: Any?)

    fun buttonTapped(event: AnalyticsTapEvent, value: Any?, context: String)

    fun trackLoginError(event: AnalyticsEvent, vararg params: String)

    fun trackSlaAuthentication(params: List<String>)

    fun trackTheme(isLightThemeEnabled: Boolean)

    fun trackPage(activity: Activity, page: String)

    fun trackPositionsGroupBySpreadEnable(enable: Boolean)

    fun trackPositionsGroupByTab()

    fun toggleTapped(condition: Boolean, eventOn: AnalyticsTapEvent, eventOff: AnalyticsTapEvent, value: String)

    fun enterLoginScreen()

    fun startTraderTv(channel: String, volume: Int)

    fun trackEvent(event: AnalyticsTapEvent, value: Any?, context: String?, eventType: String?)

    /**
     * Unlike the other trackEvent, context and eventType are non-null here and a skipAuth flag is
     * added.
     */
    fun trackEvent(event: AnalyticsTapEvent, value: Any?, context: String, skipAuth: Boolean, eventType: String)

    fun volumeTraderTv(volume: Int)

    fun stopTraderTv(channel: String)

    fun buttonTapOnPushNotification(event: AnalyticsTapEvent, messageId: String, context: String)

    fun trackAuthEvent(event: AnalyticsTapEvent)

    fun trackSlaLmsAuthentication(skipAuth: Boolean, vararg params: String)

    fun trackActivityStop(activity: Activity)

    fun trackActivityStart(activity: Activity, isGroupByAccount: Boolean, isLightThemeEnabled: Boolean)

    fun exit()
}
