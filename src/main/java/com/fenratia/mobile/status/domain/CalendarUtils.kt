package com.fenratia.mobile.status.domain

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Extension functions to Calendar for formatting dates.
 */

object CalendarUtils {

    const val EASTERN_TIMEZONE = "US/Eastern"

    /**
     * SimpleDateFormat is not thread-safe, so sharing this one instance assumes formatting from a
     * single thread.
     */
    private val dateFormat: SimpleDateFormat = run {
        val sdf = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone(EASTERN_TIMEZONE)
        sdf
    }

    /**
     * A null Calendar yields an empty string rather than throwing; dates print in US Eastern time.
     */
    fun Calendar?.formatAsFullDate(): String {
        return this?.let { dateFormat.format(it.time) }.orEmpty()
    }

    /** Call form of [formatAsFullDate] for callers that pass the calendar as an argument. */
    @JvmName("formatCalendarAsFullDate")
    fun formatAsFullDate(calendar: Calendar?): String = calendar.formatAsFullDate()
}
