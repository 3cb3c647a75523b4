/*
 * Helpers for a market-hours countdown. They measure the gap between two dates as whole days plus
 * an hh:mm:ss clock, step a date forward to the next weekday, and convert dates to and from the
 * yyyy-MM-dd request form through one shared US-locale formatter.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.markets.markethours

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

val REQUEST_DATE_FORMATTER: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

/**
 * Whole days in the absolute gap, wrapped modulo 365, so a 400-day gap gives 35. Argument order
 * does not matter.
 */
fun Date.daysBetween(date: Date): Long {
    return TimeUnit.MILLISECONDS.toDays(abs(this.time-date.time)) % 365
}

/**
 * Prefixes the clock with a day count only when it is positive. For a gap of 1 day, 2 h, 3 min and
 * 4 s this gives "1 <dayString> 02:03:04", and for any gap under a day it gives just the clock.
 */
fun formatPeriodBetween(date1: Date, date2: Date, dayString: String, daysString: String): String {
    var period = formatTimeBetween(date1, date2, "%02d")
    val days = date1.daysBetween(date2)
    if(days > 0) {
        period = if (days == 1L)
            "${days} $dayString $period"
        else
            "${days} $daysString $period"
    }
    return period
}

fun formatTimeBetween(date1: Date, date2: Date, format: String): String {
    // Each unit is wrapped by the next larger one, so whole days drop out. A gap of 90061000 ms (1
    // d 1 h 1 min 1 s) gives "01:01:01" with format "%02d".
    val diff = abs(date1.time-date2.time)
    val seconds = String.format(format, TimeUnit.MILLISECONDS.toSeconds(diff) % 60)
    val minutes = String.format(format, TimeUnit.MILLISECONDS.toMinutes(diff) % 60)
    val hours = String.format(format, TimeUnit.MILLISECONDS.toHours(diff) % 24)
    return "$hours:$minutes:$seconds"
}

// Next day that is neither Saturday nor Sunday
fun Date.nextWorkingDay(): Date {
    // Uses the default time zone and locale of Calendar.getInstance. Recursion skips weekend days
    // one at a time, so a Friday yields the following Monday.
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
    return if(dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY)
        calendar.time.nextWorkingDay()
    else
        calendar.time
}

fun requestDateToString(date: Date): String {
    return REQUEST_DATE_FORMATTER.format(date)
}

fun stringToRequestDate(dateString: String): Date? {
    return try {
        // Any parse failure becomes null instead of propagating to the caller.
        REQUEST_DATE_FORMATTER.parse(dateString)
    } catch (ignore: Exception) {
        null
    }
}
