/*
 * Base for weekly opening intervals given by open and close weekday, hour and minute, with
 * weekdays numbered 1 to 7 to index the days_of_week array. Simple intervals chain end to end
 * through canBeJoined and joinWith. Days with identical hours fold into repeating intervals
 * through canBeCombined and combineWithSameWorkingWeekday. Equality uses only the six time fields.
 */
package com.fenvetro.tdmobile.android.ui.support.model

import android.annotation.SuppressLint
import android.content.Context
import android.icu.util.TimeZone
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

sealed class ScheduleInterval {
    abstract val openWeekday: Int
    abstract val openHour: Int
    abstract val openMinute: Int
    abstract val closeWeekday: Int
    abstract val closeHour: Int
    abstract val closeMinute: Int

    fun sameWorkingTime(other: ScheduleInterval) = this.openHour == other.openHour
            && this.openMinute == other.openMinute
            && this.closeHour == other.closeHour
            && this.closeMinute == other.closeMinute

    /**
     * Both intervals must be simple, and the first must close exactly when the second opens, down
     * to the minute.
     */
    fun canBeJoined(other: ScheduleInterval): Boolean =
            (this is SimpleScheduleInterval && other is SimpleScheduleInterval)
                    && (this.closeWeekday == other.openWeekday
                    && this.closeHour == other.openHour
                    && this.closeMinute == other.openMinute)

    /**
     * Keeps this interval's opening and the other's closing, so Mon 9:00–Tue 0:00 joined with Tue
     * 0:00–Tue 17:00 gives Mon 9:00–Tue 17:00.
     */
    fun joinWith(other: SimpleScheduleInterval) =
            SimpleScheduleInterval(this.openWeekday, this.openHour,
                    this.openMinute, other.closeWeekday, other.closeHour, other.closeMinute)

    @SuppressLint("SimpleDateFormat")
    fun buildTimeStrings(): Pair<String, String> {
        // Only hour and minute are set on the current date, so hour 13 and minute 5 format as 1:05
        // with the default locale's PM marker.
        val simpleDateFormat = SimpleDateFormat("h:mm a")
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, openHour)
        calendar.set(Calendar.MINUTE, openMinute)
        val openString = simpleDateFormat.format(calendar.time)
        calendar.set(Calendar.HOUR_OF_DAY, closeHour)
        calendar.set(Calendar.MINUTE, closeMinute)
        val closeString = simpleDateFormat.format(calendar.time)
        return Pair(openString, closeString)
    }

    /**
     * A simple interval accepts the next day's interval. A repeating one accepts the interval on
     * the day after its derived close day. In both cases the hours must be identical.
     */
    fun canBeCombined(other: SimpleScheduleInterval): Boolean =
            this.sameWorkingTime(other) && when (this) {
                is SimpleScheduleInterval -> this.openWeekday + 1 == other.openWeekday
                else -> this.closeWeekday + 1 == other.openWeekday
            }

    @Throws(ParseException::class)
    abstract fun shiftToCurrentTimezone(originalTimezoneId: String,
                                        currentTimeZoneId: String = TimeZone.getDefault().id): ScheduleInterval

    abstract fun localize(context: Context): String

    abstract fun combineWithSameWorkingWeekday(): RepeatingScheduleInterval

    /**
     * Compares fields rather than class, so a simple and a repeating interval with equal derived
     * values are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleInterval) return false
        if (openWeekday != other.openWeekday) return false
        if (openHour != other.openHour) return false
        if (openMinute != other.openMinute) return false
        if (closeWeekday != other.closeWeekday) return false
        if (closeHour != other.closeHour) return false
        return closeMinute == other.closeMinute
    }

    override fun hashCode(): Int {
        var result = openWeekday
        result = 31 * result + openHour
        result = 31 * result + openMinute
        result = 31 * result + closeWeekday
        result = 31 * result + closeHour
        result = 31 * result + closeMinute
        return result
    }

}
