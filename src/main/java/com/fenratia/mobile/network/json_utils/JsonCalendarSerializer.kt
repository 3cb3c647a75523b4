/*
 * Converts Calendar values to and from JSON strings for Gson. Decoding first asks NetworkDate to
 * parse the text with the configured zone id. It falls back to a fixed seconds-precision pattern
 * read in the America/New_York zone. Encoding always goes through NetworkDate.
 */
package com.fenratia.mobile.network.json_utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * Util class for encoding and decoding the Calendar class
 */
class JsonCalendarSerializer(private val timeZoneId: String? = "America/New_York") : JsonSerializer<Calendar>, JsonDeserializer<Calendar> {
    /**
     * Built lazily, so the formatter is created only when some string first reaches the fallback
     * path.
     */
    private val formatter = lazy {
        SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US).apply { timeZone = TimeZone.getTimeZone("America/New_York") }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Calendar {
        // Returns early when NetworkDate parses the text and converts it; a null at either step
        // continues to the fallback below.
        NetworkDate.fromString(json.asJsonPrimitive.asString, timeZoneId)?.toCalendar()?.also { date ->
            return date
        }
        return GregorianCalendar(TimeZone.getTimeZone("America/New_York")).apply {
            // Text that doesn't fit the pattern makes parse throw java.text.ParseException, so
            // DateParseException covers only a null result.
            time = formatter.value.parse(json.asJsonPrimitive.asString) ?: throw DateParseException()
        }

    }

    override fun serialize(calendar: Calendar, typeOfT: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(NetworkDate.fromCalendar(calendar).toString())
    }
}
