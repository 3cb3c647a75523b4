/*
 * Schedule interval that applies one open and close time to a run of consecutive weekdays, from
 * openWeekday through intervalSize further days. The close day is derived, not stored. Localizing
 * prints the day range followed by the shared times, and a timezone shift moves the start day and
 * both times while keeping the span length.
 */
package com.fenvetro.tdmobile.android.ui.support.model

import android.content.Context
import com.fenvetro.tdmobile.android.R
import java.text.ParseException

class RepeatingScheduleInterval(
    override val openWeekday: Int,
    private val intervalSize: Int,
    override val openHour: Int,
    override val openMinute: Int,
    override val closeHour: Int,
    override val closeMinute: Int
) : ScheduleInterval() {

    /**
     * Folds the sum back into 1..7; for example, open day 6 plus size 3 gives 9, and (9 + 1) % 8
     * yields 2.
     */
    override val closeWeekday: Int
        get() = (openWeekday + intervalSize).let { num ->
            when {
                num in 1..7 -> num
                num == 8 -> 1
                else -> (num + 1) % 8
            }
        }

    override fun combineWithSameWorkingWeekday(): RepeatingScheduleInterval =
        RepeatingScheduleInterval(openWeekday, intervalSize + 1,
            openHour, openMinute, closeHour, closeMinute)

    override fun localize(context: Context): String {
        val daysOfWeek = context.resources.getStringArray(R.array.days_of_week)
        val (openString, closeString) = buildTimeStrings()
        return "${daysOfWeek[openWeekday-1]}-${daysOfWeek[closeWeekday - 1]} $openString - $closeString"
    }

    @Throws(ParseException::class)
    override fun shiftToCurrentTimezone(originalTimezoneId: String,
                                        currentTimeZoneId: String): ScheduleInterval {
        val (openDayShifted, openHoursShifted, openMinutesShifted) = shiftTripleToTimezone(
            Triple(openWeekday, openHour, openMinute), originalTimezoneId, currentTimeZoneId)
        // The shifted close day is dropped because closeWeekday is recomputed from the shifted
        // open day and the unchanged intervalSize.
        val (_, closeHoursShifted, closeMinutesShifted) = shiftTripleToTimezone(
            Triple(closeWeekday, closeHour, closeMinute), originalTimezoneId, currentTimeZoneId)
        return RepeatingScheduleInterval(openDayShifted, intervalSize, openHoursShifted,
            openMinutesShifted, closeHoursShifted, closeMinutesShifted)
    }
}
