/*
 * Turns app activity into analytics events and sends each one to the session's endpoint. Each
 * public helper builds a fixed list of strings for its activity and hands the resulting Event to
 * track. If requested, dataArray puts a "TUNE" marker at the front of that list. track strips
 * backticks, backslashes and double quotes from every string in the event, wraps it in a Request
 * with the session's user agent, channel, current time and optional user and account IDs, and
 * posts it through a new NetworkManager with headers built from the session's authorization. The
 * session is the only shared state, and track reads it again on every call.
 */
package com.bralador.amerivest.clickstreamshared.services

import com.bralador.amerivest.clickstreamshared.helpers.HeaderBuilder
import com.bralador.amerivest.clickstreamshared.models.Event
import com.bralador.amerivest.clickstreamshared.models.Request
import com.bralador.amerivest.clickstreamshared.models.SystemDetails
import com.bralador.amerivest.clickstreamshared.network.NetworkManager
import com.bralador.amerivest.clickstreamshared.session.ClickstreamSession

/**
 * The session is a public property, so callers can reach it through the service; the service keeps
 * it for its whole lifetime.
 */
class ClickstreamService(val clickstreamSession: ClickstreamSession) {

    @JvmOverloads
    @Throws(InterruptedException::class)
    fun track(
            event: Event,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {

        // These values are read when the event is sent, not when the service is built, so a
        // changed user agent or channel affects the next event.
        val userAgent = clickstreamSession.userAgent
        val channel = clickstreamSession.channel

        // remove illegal values from values sent up with event
        val cleanedEvent = cleanEvent(event)
        // userID and accountID become null when the session has no authorization, and the request
        // is still built and posted. The timestamp is taken here, in milliseconds since the epoch,
        // at the moment track runs.
        val request = Request(
                eventDetails = cleanedEvent,
                systemDetails = SystemDetails(userAgent.toString(), System.currentTimeMillis()),
                channel = channel,
                userID = clickstreamSession.authorization?.userId,
                accountID = clickstreamSession.authorization?.accountId)

        val headers = HeaderBuilder.build(clickstreamSession.authorization)

        // A new NetworkManager is created for every event, and the URL is read from the session at
        // this point.
        NetworkManager().post(clickstreamSession.url, headers, request, success, failure)
    }

    /**
     * Builds a new Event instead of changing the given one, so the caller's event keeps its
     * original strings. For example, a button name Say "Hi" is sent as Say Hi.
     */
    private fun cleanEvent(event: Event): Event {
        val name = event.name.stripInvalidChars()
        val context = event.context.stripInvalidChars()
        val data: MutableList<String> = mutableListOf()
        // The data entries keep their order, so a TUNE marker added by dataArray stays first.
        event.data.forEach { data.add(it.stripInvalidChars()) }

        return Event(
                name = name,
                data = data,
                context = context
        )
    }

    /**
     * Works on a copy, so the list passed in is never changed. For example, dataArray(true,
     * listOf("button tap", "Save")) gives ["TUNE", "button tap", "Save"]; with false, the copy is
     * returned as it is. "TUNE" has none of the stripped characters, so it passes through cleaning
     * unchanged.
     */
    private fun dataArray(toTune: Boolean, values: List<String>): MutableList<String> {

        val data = values.toMutableList()
        if (toTune) {
            // Add "TUNE" at the beginning of the array.
            data.add(0, "TUNE")
        }

        return data
    }

    // Removes backticks, backslashes and double quotes
    private fun String.stripInvalidChars(): String {

        // Each replace removes every occurrence, so a\"b` becomes ab. The false argument makes
        // matching case-sensitive, which makes no difference for these punctuation characters.
        return this.replace("`", "", false)
                .replace("\\", "", false)
                .replace("\"", "", false)
    }

    @Throws(InterruptedException::class)
    fun accountOpenEvent(
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // Sends a generalEvent whose only entry is "account open". No context is given, so Event's
        // default context is used.
        val array = listOf("account open")
        val event = Event(
                name = "generalEvent",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun buttonTapped(
            buttonName: String,
            context: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // Data is ["button tap", buttonName]. Quotes in buttonName or in the caller's context are
        // removed later by track.
        val array = listOf("button tap", buttonName)
        val event = Event(
                name = "generalEvent",
                data = dataArray(toTune, array),
                context = context
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun channelChanged(
            contentName: String,
            channelName: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // For contentName "News" and channelName "Sports", the data is ["video", "News",
        // "channel", "Sports"] and the context is "mt:News". Every video helper below uses the
        // same mt: prefix on the content name, and cleaning runs after the context string is
        // built.
        val array = listOf("video", contentName, "channel", channelName)
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun didBecomeActive(
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // Pairs with didEnterBackground; the two events differ only in their second entry.
        val array = listOf("general", "app to foreground")
        val event = Event(
                name = "generalEvent",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun didEnterBackground(
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        val array = listOf("general", "app to background")
        val event = Event(
                name = "generalEvent",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun logEvent(
            message: String = "",
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // message becomes the second entry after "general". prodIssue below has the same shape but
        // uses "prod_issue" as its first entry.
        val array = listOf("general", message)
        val event = Event(
                name = "generalEvent",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun loginEvent(
            isSuccessful: Boolean,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // The flag decides only the second entry; the event name is loginStatusEvent either way.
        val array = if (isSuccessful) listOf("login status", "successful login") else listOf("login status", "unsuccessful login")
        val event = Event(
                name = "loginStatusEvent",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun loginViewDidAppear(
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // Unlike viewDidAppear, here the mt: prefix is part of the data entry, and the context is
        // fixed to "login".
        val array = listOf("mt:login")
        val event = Event(
                name = "pageName",
                data = dataArray(toTune, array),
                context = "login"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun logoutButtonEvent(
            context: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // The three logout helpers all send logoutEvent with "logout" as the first entry. Only the
        // second entry differs, naming the button, app exit or timeout that caused the logout.
        val array = listOf("logout", "logout button")
        val event = Event(
                name = "logoutEvent",
                data = dataArray(toTune, array),
                context = context
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun logoutExitEvent(
            context: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // The caller supplies the context, just as it does for the button and timeout variants.
        val array = listOf("logout", "exit application")
        val event = Event(
                name = "logoutEvent",
                data = dataArray(toTune, array),
                context = context
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun logoutTimeoutEvent(
            context: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // The timeout variant has the same shape as the button and exit variants.
        val array = listOf("logout", "logout timeout")
        val event = Event(
                name = "logoutEvent",
                data = dataArray(toTune, array),
                context = context
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun prodIssue(
            message: String = "",
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // A blank message still adds an entry, so the data always has two items, or three when
        // toTune is set.
        val array = listOf("prod_issue", message)
        val event = Event(
                name = "generalEvent",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun videoCaptioningChanged(
            contentName: String,
            name: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // For contentName "News" and name "English", the data is ["video", "News", "captioning",
        // "English"].
        val array = listOf("video", contentName, "captioning", name)
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun videoPIPStarted(
            contentName: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // Started and stopped picture-in-picture events differ only in the last entry.
        val array = listOf("video", contentName, "pip started")
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun videoPIPStopped(
            contentName: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        val array = listOf("video", contentName, "pip stopped")
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun videoStreamStarted(
            contentName: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // The content name appears twice: contentName "News" gives ["video", "News", "News
        // started"].
        val array = listOf("video", contentName, "$contentName started")
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun videoStreamStopped(
            contentName: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // Mirrors videoStreamStarted, with "stopped" in the last entry.
        val array = listOf("video", contentName, "$contentName stopped")
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun videoVolumeChanged(
            contentName: String,
            volume: Int,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // The volume is written in decimal with no range check, so 75 becomes "75" and -5 becomes
        // "-5".
        val array = listOf("video", contentName, "volume", "$volume")
        val event = Event(
                name = "videoEvent",
                data = dataArray(toTune, array),
                context = "mt:$contentName"
        )

        track(event, success, failure)
    }

    @Throws(InterruptedException::class)
    fun viewDidAppear(
            viewName: String,
            toTune: Boolean = false,
            success: (() -> Unit)? = null,
            failure: ((Int?, HashMap<String, String>) -> Unit)? = null
    ) {
        // viewName is the only entry, and no context is passed, so Event's default context is
        // used.
        val array = listOf(viewName)
        val event = Event(
                name = "pageName",
                data = dataArray(toTune, array)
        )

        track(event, success, failure)
    }
}
