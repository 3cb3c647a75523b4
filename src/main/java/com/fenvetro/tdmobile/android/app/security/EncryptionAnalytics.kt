/*
 * Sends encryption progress messages to the log and to a clickstream reporter under one analytics
 * event. Both report overloads and reportTime end in clickstream. clickstream tracks at once when
 * the constructor received a reporter, and otherwise queues the text in pendingEvents until
 * reportAccumulated flushes it to a reporter supplied then. Each method catches its own exceptions
 * and only logs them. The queue is an unsynchronized list, so calls must come from one thread at a
 * time.
 */
package com.fenvetro.tdmobile.android.app.security

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.thinkorswim.Log
import com.fenratia.thinkorswim.analytics.clickstream.AnalyticsEvent
import com.fenratia.thinkorswim.analytics.clickstream.ClickstreamReporter
import java.util.LinkedList
import javax.annotation.concurrent.NotThreadSafe

/**
 * Reports encryption steps into clickstream.
 * While no reporter is available, not more than `maxEventCount` events are kept
 * until they are sent with [reportAccumulated].
 * */
@StabilityInferred(parameters = 0)
@NotThreadSafe
internal class EncryptionAnalytics(private val clickstreamReporter: ClickstreamReporter?) {

    private val maxEventCount: Int = 100

    private val pendingEvents = LinkedList<String>()

    fun report(msg: String) {
        @Suppress("SwallowedException")
        try {
            Log.d(logTag, msg)
            clickstream(msg)
        } catch (e: Exception) {
            Log.e(logTag, "report1: $msg", e)
        }
    }

    fun report(msg: String = "", ex: Exception) {
        @Suppress("SwallowedException")
        try {
            Log.e(logTag, msg, ex)
            clickstream("$msg$ex")
        } catch (e: Exception) {
            Log.e(logTag, "report2: $msg", e)
        }
    }

    fun clickstream(text: String) {
        @Suppress("SwallowedException")
        try {
            if (clickstreamReporter != null) {
                clickstreamReporter.track(encryptionEvent, "encryptionMigration: $text")
            } else {
                // The queue is trimmed before adding, so it never exceeds maxEventCount: with 100
                // queued, the oldest is removed and the new event brings it back to 100.
                if (pendingEvents.size >= maxEventCount) {
                    // drop the oldest events to stay within maxEventCount
                    repeat(pendingEvents.size - maxEventCount + 1) { pendingEvents.removeFirst() }
                }
                pendingEvents.add(text)
            }
        } catch (e: Exception) {
            Log.e(logTag, "clickstream: ", e)
        }
    }

    fun reportAccumulated(clickstream: ClickstreamReporter) {
        @Suppress("SwallowedException")
        try {
            pendingEvents.forEach { event ->
                clickstream.track(encryptionEvent, event)
            }
            // If a track call throws, clear is skipped and the whole queue stays, including events
            // already sent.
            pendingEvents.clear()
        } catch (e: Exception) {
            Log.e(logTag, "reportAccumulated: ", e)
        }
    }

    fun reportTime(msg: String, timeMilli: Long) {
        report("$msg [millis=$timeMilli]")
    }

    companion object {
        internal const val logTag = "EncryptionAnalytics"

        private val encryptionEvent = AnalyticsEvent.ENCRYPTION
    }
}
