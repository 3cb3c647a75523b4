/*
 * Models the states of one timed network event: not begun, begun at a recorded instant for a URL,
 * finished with an elapsed duration and a failure flag, called out of order, or failed before
 * starting. Each state overrides toString so that logs read as plain text.
 */
package com.fenratia.mobile.network.events

import kotlin.time.Duration
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

sealed interface EventTime {
    data object Unstarted : EventTime {
        override fun toString(): String = "Unstarted"
    }

    /**
     * time defaults to the moment of construction, so creating a Started when a call begins
     * records its start.
     */
    data class Started(val url: String, val time: Instant = Clock.System.now()) : EventTime {
        override fun toString(): String {
            val localTime = time.toLocalDateTime(TimeZone.currentSystemDefault()).time
            return "Started at $localTime for $url"
        }
    }

    data class Finished(val diff: Duration, val failure: Boolean = false) : EventTime {
        /**
         * diff is now minus start; a start two seconds ago gives about 2s.
         */
        constructor(start: Instant, failure: Boolean = false) :
                this(Clock.System.now() - start, failure)

        override fun toString() : String =
            "Finished with an elapsed time of $diff${if(failure) " (failure)" else ""}"
    }

    data class Error(val attempt: String) : EventTime {
        override fun toString(): String = "Attempted to $attempt but was in an unexpected state"
    }

    data object Failed : EventTime {
        override fun toString(): String = "Failed"
    }
}
