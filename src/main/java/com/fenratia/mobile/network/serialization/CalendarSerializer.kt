/*
 * Parses network date strings into Calendar objects in a text format set by the
 * CalendarSerializationFormat passed in. ISO8601 places parsed times in a configured zone.
 * Microsoft delegates both directions to NetworkDate. Formats that keep the default serialize
 * throw on write.
 */
package com.fenratia.mobile.network.serialization

import com.fenratia.mobile.network.json_utils.NetworkDate
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalQueries
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.serialization.SerializationException

/**
 * Default serializer for [Calendar]. Can be changed by supplying a different [CalendarSerializationFormat][CalendarSerializer.CalendarSerializationFormat] to the constructor
 */
open class CalendarSerializer(
    format: CalendarSerializationFormat = CalendarSerializationFormat.Microsoft(CalendarSerializationFormat.DEFAULT_TIMEZONE_ID)
): AbstractStringSerializer<Calendar>("java.util.Calendar", format) {

    interface CalendarSerializationFormat : SimpleStringSerializer<Calendar> {
        override fun serialize(value: Calendar): String = throw SerializationException(NotImplementedError("Serialization not implemented for this CalendarFormat"))

        data class ISO8601(
            /** Defaults to [DEFAULT_TIMEZONE_ID] */
            val timeZoneId: String? = DEFAULT_TIMEZONE_ID
        ): CalendarSerializationFormat {
            // This is resolved once at construction. A null id falls back to the fixed GMT+0000
            // offset, and an unknown id makes construction throw.
            val zoneId = ZoneId.of(timeZoneId ?: NO_OFFSET_TIMEZONE_ID)

            override fun deserialize(string: String): Calendar? {
                // ISO_DATE_TIME accepts an optional offset and zone. Malformed text throws
                // DateTimeParseException rather than returning null.
                val temporalAccessor = DateTimeFormatter.ISO_DATE_TIME.parse(string)
                val timeZone = temporalAccessor.query(TemporalQueries.zone())

                // Text with no zone is read as local time in zoneId. Text with a zone fixes an
                // instant, which is then shown in zoneId without moving it.
                val zonedDateTime = if (timeZone == null) {
                    val localDateTime = LocalDateTime.from(temporalAccessor)

                    ZonedDateTime.of(localDateTime, zoneId)
                } else {
                    val instant = Instant.from(temporalAccessor)

                    ZonedDateTime.ofInstant(instant, zoneId)
                }

                return GregorianCalendar.from(zonedDateTime)
            }

            override fun serialize(value: Calendar): String {
                // Output uses the calendar's own zone, not zoneId, so the written offset follows
                // the Calendar given.
                val zonedDateTime = ZonedDateTime.ofInstant(value.toInstant(), value.timeZone.toZoneId())
                return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(zonedDateTime)
            }
        }

        data class Microsoft(val timeZoneId: String? = null): CalendarSerializationFormat {
            override fun deserialize(string: String): Calendar? = NetworkDate.fromString(string, timeZoneId)?.toCalendar()

            override fun serialize(value: Calendar): String = NetworkDate.fromCalendar(value).toString()
        }

        companion object {
            const val DEFAULT_TIMEZONE_ID = "America/New_York"
            const val NO_OFFSET_TIMEZONE_ID = "GMT+0000"
        }
    }
}
