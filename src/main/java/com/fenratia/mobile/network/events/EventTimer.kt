/*
 * Runs one EventTime state machine per named event. start moves Unstarted to Started, stop moves
 * Started to Finished, fail closes a Started as a failed Finished or turns an Unstarted into
 * Failed, and reset returns to Unstarted. Each transition first appends the outgoing state to a
 * history list, which toString reads to recover the URL or to list earlier states. Out-of-order
 * calls set an Error state instead of throwing, and every transition except reset logs the
 * summary.
 */
package com.fenratia.mobile.network.events

import com.fenratia.mobile.network.events.EventTime.Error
import com.fenratia.mobile.network.events.EventTime.Failed
import com.fenratia.mobile.network.events.EventTime.Finished
import com.fenratia.mobile.network.events.EventTime.Started
import com.fenratia.mobile.network.events.EventTime.Unstarted
import okhttp3.Call
import timber.log.Timber

/**
 * Stateful class which keeps track of a single network events start and finish time
 * In the case of a fail call, it may contain several events
 */
class EventTimer(private val event: String) {
    /**
     * Only ever grows; reset keeps it, so the history covers every earlier state since
     * construction.
     */
    private val events : MutableList<EventTime> = mutableListOf()
    private var state : EventTime = Unstarted

    private fun log() = Timber.tag("NetworkEventListener").d(this.toString())

    fun fail() {
        events.add(state)
        // c is a stable copy of state for smart casts; Finished, Failed or Error all become
        // Error("fail").
        state = when(val c = state) {
            is Unstarted -> Failed
            is Started -> Finished(c.time, true)
            else -> Error("fail")
        }
        log()
    }

    fun reset() {
        events.add(state)
        state = Unstarted
    }

    fun start(call: Call) {
        events.add(state)
        state = if(state is Unstarted)
            Started(call.request().url.toString())
        else
            Error("start")
        log()
    }

    fun stop() {
        events.add(state)
        state = when(state) {
            is Started -> Finished((state as Started).time, false)
            else -> Error("stop")
        }
        log()
    }

    override fun toString(): String {
        val current = state
        val status = when(current) {
            is Failed, is Error ->
                current.toString() + " Previous events: " + events.joinToString(prefix = " [", postfix = "]")
            is Finished -> {
                // The most recent Started is the one that led here, because stop or fail appended
                // it just before switching state.
                val url = events.filterIsInstance<Started>().lastOrNull()?.url ?: "Unknown URL"
                "$current for $url"
            }
            else -> current.toString()
        }

        return "$event: $status"
    }
}
