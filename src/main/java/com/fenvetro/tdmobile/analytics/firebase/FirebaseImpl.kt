/*
 * Sends error reports and breadcrumbs to Crashlytics through Log, sends metrics as analytics
 * events, and times named traces with Firebase Performance. Running traces live in a map keyed by
 * the trace name text, holding each Trace and its start time. startTimer adds an entry and
 * stopTimer takes it out, both while holding a lock on that map. Starting a name twice replaces
 * the earlier entry after logging an error, and stopping an unknown name returns (0, 0).
 */
package com.fenvetro.tdmobile.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.fenvetro.tdmobile.utils.TimeUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.fenratia.thinkorswim.Log

class FirebaseImpl(appContext: Context, val timeUtils: TimeUtils) : Firebase {

    val analytics = FirebaseAnalytics.getInstance(appContext)
    val performance = FirebasePerformance.getInstance()

    /**
     * Keyed by TraceName.txt, so at most one running trace per name; only read or changed inside
     * synchronized(traces).
     */
    val traces: MutableMap<String, Pair<Trace, Long>> = linkedMapOf()


    override fun reportError(throwable: Throwable) {
        Log.d("firebase", "reportError $throwable")
        Log.crashlyticsNonFatal(throwable)
    }

    override fun reportError(message: String, throwable: Throwable?) {
        // The message becomes a new Throwable with the given cause, so both overloads end in
        // crashlyticsNonFatal.
        reportError(Throwable(message, throwable))
    }

    override fun leaveBreadcrumb(breadcrumb: String) {
        Log.d("firebase", "leaveBreadcrumb: $breadcrumb")
        Log.crashlytics("firebase", breadcrumb)
    }

    override fun reportMetric(name: String, value: Long) {
        Log.d("firebase", "reportMetric $name $value")
        // The value is attached to the event as its value parameter.
        val params = Bundle()
        params.putLong(FirebaseAnalytics.Param.VALUE, value)
        analytics.logEvent(name, params)
    }

    override fun startTimer(name: Firebase.TraceName): Long {
        synchronized(traces) {
            // A repeated start is only logged; the older Trace is then overwritten in the map and
            // never stopped.
            if (traces.containsKey(name.txt)) {
                Log.e("firebase", "Starting a new trace before stopping the previous: ${name.txt}")
            }
            val trace = performance.newTrace(name.txt)
            trace.start()
            val start = timeUtils.currentTime
            traces[name.txt] = Pair(trace, start)
            return start
        }
    }

    override fun stopTimer(name: Firebase.TraceName): Pair<Long, Long> {
        synchronized(traces) {
            val trace = traces[name.txt]?.first
            val start = traces[name.txt]?.second
            val end = timeUtils.currentTime

            if (!traces.containsKey(name.txt)) {
                Log.e("firebase", "Stopping a trace before it was started: ${name.txt}")
            } else {
                // For example, start=1000 and end=1250 log 250 millis.
                val delta = if (start == null) "NaN" else (end - start)
                Log.d("firebase", "Timer: $name took $delta millis (start=$start end=$end)")
            }
            trace?.stop()
            traces.remove(name.txt)
            // When no trace was running, (0L, 0L) is returned rather than a real interval.
            return if (start == null) Pair(0L, 0L) else Pair(start, end)
        }
    }

    companion object
}
