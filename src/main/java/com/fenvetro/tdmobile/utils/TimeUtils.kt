/*
 * Time helpers: wall-clock and since-boot readings, rounding a timestamp down to its minute, and a
 * per-thread profiler. ThreadTimerSequence records named milestones with the thread's CPU time and
 * logs each one's gap from the previous milestone and from the first. The first is recorded at
 * construction.
 */
package com.fenvetro.tdmobile.utils

import android.os.SystemClock
import android.util.Pair
import com.fenratia.IFileLogger
import java.util.Calendar
import java.util.Date
import javax.annotation.concurrent.NotThreadSafe
import javax.annotation.concurrent.ThreadSafe

@ThreadSafe
object TimeUtils {

    private val LOG_TAG = "TimeUtils"

    val currentTime: Long
        get() = Date().time

    val elapsedRealTimeMillis: Long
        get() = SystemClock.elapsedRealtime()

    /**
     * Timestamp in milliseconds rounded to preceding minute
     *
     * @return timestamp of the minute start
     */
    fun Long.toStartOfMinute(): Long {
        // Uses the default time zone; for example, 12:34:56.789 becomes 12:34:00.000.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = this
        //reset seconds and millis
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }


    @NotThreadSafe
    class ThreadTimerSequence(private val sequenceName: String, private val logger: IFileLogger?) {
        private val milestones = mutableListOf<Pair<String, Long>>()

        init {
            addMilestone("start of sequence")
        }

        fun addMilestone(description: String, block: () -> Unit) {
            // Exceptions from block are logged and swallowed, and the end milestone is recorded
            // either way.
            try {
                addMilestone("$description [start]")
                block()
            } catch (e: Exception) {
                logger?.exception(e)
            } finally {
                addMilestone("$description [end]")
            }
        }

        fun addMilestone(description: String): Pair<Long, Long> {
            // This is thread CPU time, so time spent sleeping or blocked is not counted, and every
            // milestone must come from the same thread.
            val now = SystemClock.currentThreadTimeMillis()
            // With no milestones yet, both gaps fall back to now and come out as 0.
            val fromPrev = now - (milestones.lastOrNull()?.second ?: now)
            val fromStart = now - (milestones.firstOrNull()?.second ?: now)
            milestones.add(Pair(description, now))
            logMilestone(description, fromStart, fromPrev)
            return Pair(fromStart, fromPrev)
        }

        fun logMilestone(description: String, fromStart: Long, fromPrev: Long) {
            logger?.println("sequence [$sequenceName]: milestone='$description' fromPrev=$fromPrev fromStart=$fromStart")
        }
    }

}
