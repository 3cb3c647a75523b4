/*
 * Converts and formats dates for the transfer screens with fixed-pattern formatters and parse and
 * format helpers that return null instead of throwing. Its two conversions between LocalDate and
 * epoch millis both work in UTC, so a day converted one way comes back as the same day the other
 * way.
 */
package com.fenratia.mobile.module.transfers.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

object DateUtils {
    /**
     * ofPattern uses the default locale, which sets the day and month names of longDateFormatter;
     * moreCompactDateFormatter drops the zero padding that compactDateFormatter keeps.
     */
    val moreCompactDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("M/d/yyyy")
    val compactDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
    val longDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")
    val shortDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

    /**
     * Any parse failure, such as text not matching the pattern, gives null instead of throwing.
     */
    fun String.toLocalDate(pattern: DateTimeFormatter): LocalDate? {
        return try {
            LocalDate.parse(this, pattern)
        } catch (ex: Exception) {
            null
        }
    }

    /** Call form of [toLocalDate] for callers that pass the text as an argument. */
    @JvmName("parseLocalDate")
    fun toLocalDate(text: String, pattern: DateTimeFormatter): LocalDate? = text.toLocalDate(pattern)

    fun formatCompactDateForDisplay(date: LocalDate?): String? {
        return try {
            date?.format(compactDateFormatter)
        } catch (ex: Exception) {
            null
        }
    }

    fun formatCompactDateForDisplay(value: String?): String? {
        var formattedDate = value

        try {
            // Parsing and reformatting with the same pattern pads one-digit month and day values
            // to two digits.
            val format: DateFormat = SimpleDateFormat("MM/dd/yyyy")
            // Unparseable text is returned unchanged, and a null value gives null.
            formattedDate = format.format(format.parse(value))
        } catch (e: Exception) {
            // ignore error
        }
        return formattedDate
    }

    /**
     * Takes the calendar day at UTC, so every millis value from 0 to 86_399_999 gives the same day
     * and 86_400_000 gives the next.
     */
    fun epochMillisToUtcLocalDate(epochMillis: Long): LocalDate {
        val zonedDateTime = ZonedDateTime.ofInstant(
            Instant.ofEpochMilli(epochMillis),
            ZoneId.of("UTC")
        )
        return LocalDate.of(
            zonedDateTime.year,
            zonedDateTime.monthValue,
            zonedDateTime.dayOfMonth
        )
    }

    fun formatLongDateForDisplay(date: LocalDate?): String? {
        return try {
            date?.format(longDateFormatter)
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Unlike the other formatters this never returns null; a null date or a failed format gives
     * the literal text "null".
     */
    fun formatShortDateForDisplay(date: LocalDate?): String {
        return try {
            date?.format(shortDateFormatter) ?: "null"
        } catch (ex: Exception) {
            "null"
        }
    }

    /**
     * Uses the New York wall clock, so near midnight at the turn of the year the result can differ
     * from the year in the device's zone.
     */
    fun getCurrentYearInEST(): String {
        return ZonedDateTime.now(ZoneId.of("America/New_York")).year.toString()
    }

    /**
     * Returns the epoch millis of the given date at midnight UTC.
     */
    fun localDateToUtcEpochMillis(date: LocalDate): Long {
        // Inverse of epochMillisToUtcLocalDate; the result always lies on a multiple of
        // 86_400_000.
        return ZonedDateTime.of(date.year, date.monthValue, date.dayOfMonth, 0, 0, 0, 0, ZoneId.of("UTC"))
            .toInstant()
            .toEpochMilli()
    }
}
