/*
 * Holds an epoch-millisecond instant with a time-zone id and converts it to and from the
 * "/Date(millis±HHmm)/" wire string, Date, Calendar and LocalDate. The zone only sets the offset
 * suffix written by toString and the zone of the Calendar from toCalendar; the instant itself is
 * never shifted by it.
 */
package com.fenratia.mobile.network.json_utils

import java.text.DecimalFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

data class NetworkDate(val epochMillis: Long, val timeZoneId: String = NO_OFFSET_TIMEZONE_ID) {

    val timeZone: TimeZone = TimeZone.getTimeZone(timeZoneId)

    override fun toString(): String {
        return "/Date($epochMillis${formatOffset(timeZone)})/"
    }

    fun toDate(): Date = Date(epochMillis)

    fun toCalendar(): Calendar {
        val calendar: Calendar = GregorianCalendar(timeZone)
        calendar.time = toDate()
        return calendar
    }

    /**
     * The day count is taken in UTC and ignores timeZone; TimeUnit.toDays truncates toward zero,
     * so 86,400,000 ms gives 1970-01-02.
     */
    fun toLocalDate(): LocalDate = LocalDate.ofEpochDay(TimeUnit.MILLISECONDS.toDays(epochMillis))

    companion object {
        const val NO_OFFSET_TIMEZONE_ID = "GMT+0000"

        // Formats the raw offset as a signed "HHmm" string, e.g. "+0530".
        fun formatOffset(timeZone: TimeZone): String {
            val format = DecimalFormat("00")
            // Uses rawOffset, so daylight saving is not included; for +05:30, 19,800,000 / 60000 =
            // 330, and 330 % 60 = 30 minutes, while 19,800,000 / 3600000 = 5 hours, giving
            // "+0530".
            val minutes = abs(timeZone.rawOffset / 60000 % 60)
            val hours = timeZone.rawOffset / 3600000
            val result = format.format(hours.toLong())
            // For a negative offset the hours already format as "-05", so no sign is added and
            // -05:30 gives "-0530".
            val sign = if (result.startsWith("-")) "" else if (result.startsWith("+")) "" else "+"
            return sign + result + format.format(minutes.toLong())
        }

        fun fromDate(date: Date) = NetworkDate(date.time)

        fun fromCalendar(calendar: Calendar): NetworkDate {
            val epochMillis = calendar.time.time
            // The named zone and its daylight rules are lost; only the raw offset survives, as an
            // id such as "GMT+0530".
            val timeZoneId = "GMT${formatOffset(calendar.timeZone)}"
            return NetworkDate(epochMillis, timeZoneId)
        }

        fun fromLocalDate(localDate: LocalDate): NetworkDate {
            return NetworkDate(TimeUnit.DAYS.toMillis(localDate.toEpochDay()))
        }

        fun fromString(string: String, timeZoneId: String? = NO_OFFSET_TIMEZONE_ID): NetworkDate? {
            // Group 1 lazily takes the millis up to the first sign after them, and group 2 takes
            // the offset; for example, "/Date(1000+0200)/" gives "1000" and "+0200".
            val result = Regex("/Date\\((-?.*?)([+-].*)?\\)/").matchEntire(string)
            return when {
                result != null -> {
                    // A millis part that is not a number makes the function return null; the
                    // parsed offset is used only when the caller passes timeZoneId as null, since
                    // the default id otherwise wins.
                    NetworkDate(
                        result.groupValues.getOrNull(1)?.toLongOrNull() ?: return null,
                        timeZoneId ?: if (result.groupValues.size == 3) "GMT${result.groupValues.getOrNull(2)}" else null
                            ?: NO_OFFSET_TIMEZONE_ID
                    )
                }
                else -> null
            }
        }
    }
}
