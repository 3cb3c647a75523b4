/*
 * Schedule interval for one opening that may close on another weekday, built directly or from a
 * transfer object's six fields. It is the unit that ScheduleInterval joins and combines. Promoting
 * it gives a one-day repeating interval, and localizing names both its open and close days.
 */
package com.fenvetro.tdmobile.android.ui.support.model

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tosmobile.api.chat.ScheduleIntervalTO
import java.text.ParseException

class SimpleScheduleInterval(
    override val openWeekday: Int,
    override val openHour: Int,
    override val openMinute: Int,
    override val closeWeekday: Int,
    override val closeHour: Int,
    override val closeMinute: Int
) : ScheduleInterval() {

    constructor(scheduleIntervalTO: ScheduleIntervalTO)
            : this(scheduleIntervalTO.openWeekday, scheduleIntervalTO.openHour, scheduleIntervalTO.openMinute,
            scheduleIntervalTO.closeWeekday, scheduleIntervalTO.closeHour, scheduleIntervalTO.closeMinute)

    /**
     * An intervalSize of 1 makes the derived close day the next weekday, so an interval opening on
     * day 2 becomes a day 2–3 range.
     */
    override fun combineWithSameWorkingWeekday(): RepeatingScheduleInterval =
        RepeatingScheduleInterval(openWeekday, 1,
            openHour, openMinute, closeHour, closeMinute)

    override fun localize(context: Context): String {
        val daysOfWeek = context.resources.getStringArray(R.array.days_of_week)
        val (openString, closeString) = buildTimeStrings()
        // Each time follows its own day name, unlike the repeating form, which prints one day
        // range before both times.
        return "${daysOfWeek[openWeekday-1]} $openString - ${daysOfWeek[closeWeekday - 1]} $closeString"
    }

    @Throws(ParseException::class)
    override fun shiftToCurrentTimezone(originalTimezoneId: String,
                                        currentTimeZoneId: String): SimpleScheduleInterval {
        val (openDayShifted, openHoursShifted, openMinutesShifted) = shiftTripleToTimezone(
            Triple(openWeekday, openHour, openMinute), originalTimezoneId, currentTimeZoneId)
        // Each end is shifted separately, so an end that crosses midnight changes its own weekday
        // independently of the other end.
        val (closeDayShifted, closeHoursShifted, closeMinutesShifted) = shiftTripleToTimezone(
            Triple(closeWeekday, closeHour, closeMinute), originalTimezoneId, currentTimeZoneId)
        return SimpleScheduleInterval(openDayShifted, openHoursShifted, openMinutesShifted,
            closeDayShifted, closeHoursShifted, closeMinutesShifted)
    }
}
