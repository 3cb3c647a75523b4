/*
 * Converts a weekday, hour and minute between timezones. It pins them to a concrete date about a
 * week ahead in the original zone, then reads that same instant back in the target zone.
 */
@file:JvmName("ScheduleIntervalKt")

package com.fenvetro.tdmobile.android.ui.support.model

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

@Throws(ParseException::class)
fun shiftTripleToTimezone(
    triple: Triple<Int, Int, Int>,
    originalTimezoneId: String,
    currentTimeZoneId: String
): Triple<Int, Int, Int> {
    // Identical ids return the triple unchanged and skip the parse.
    if (originalTimezoneId == currentTimeZoneId) {
        return triple
    }
    val originalTimezoneCalendar = Calendar
        .getInstance(TimeZone.getTimeZone(originalTimezoneId))
        .apply {
            // one week ahead
            add(Calendar.DAY_OF_MONTH, 7)
            set(Calendar.DAY_OF_WEEK, triple.first)
            set(Calendar.HOUR_OF_DAY, triple.second)
            set(Calendar.MINUTE, triple.third)
        }
    val simpleDateFormat = SimpleDateFormat("E yyyy-MM-dd HH:mm Z")
    // The pattern includes the numeric offset, so parsing this text later recovers the same
    // instant even after the formatter's zone changes.
    val originCalendarTime = simpleDateFormat.apply {
        timeZone = TimeZone.getTimeZone(originalTimezoneId)
    }.format(originalTimezoneCalendar.time)
    val currentTimeZone = Calendar
        .getInstance(TimeZone.getTimeZone(currentTimeZoneId))
        .apply {
            time = simpleDateFormat.apply {
                timeZone = TimeZone.getTimeZone(currentTimeZoneId)
            }.parse(originCalendarTime)
        }
    // For example, Monday 9:00 in UTC reads back as Monday 4:00 in a zone five hours behind.
    return Triple(
        currentTimeZone.get(Calendar.DAY_OF_WEEK),
        currentTimeZone.get(Calendar.HOUR_OF_DAY),
        currentTimeZone.get(Calendar.MINUTE)
    )
}
