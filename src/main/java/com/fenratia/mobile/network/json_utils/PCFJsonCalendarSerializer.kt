/*
 * Gson adapter for Calendar that reads either "/Date(millis±HHmm)/" strings or
 * "yyyy-MM-dd'T'HH:mm:ssz" strings and writes only the second form. Every deserialized Calendar is
 * put in the America/New_York zone, and any offset in the /Date form is matched but discarded.
 */
package com.fenratia.mobile.network.json_utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

internal class PCFJsonCalendarSerializer : JsonSerializer<Calendar>,
    JsonDeserializer<Calendar> {
    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Calendar {
        val INPUT_PATTERN = Pattern.compile("/(Date\\((-?.*?)([+-].*)?\\))/")
        val matcher = INPUT_PATTERN.matcher(json.asJsonPrimitive.asString)
        val calendar: Calendar
        if (!matcher.matches()) {
            val EST = TimeZone.getTimeZone("America/New_York")
            calendar = GregorianCalendar(EST)
            // A string that matches neither form makes parse throw a ParseException instead of a
            // JsonParseException.
            calendar.time = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US).parse(json.asJsonPrimitive.asString)
        } else {
            val EST = TimeZone.getTimeZone("America/New_York")
            calendar = GregorianCalendar(EST)
            // replaceAll swaps the whole match for group 2, leaving only the millis, so
            // "/Date(1000-0500)/" becomes "1000"; a non-numeric value makes toLong throw
            // NumberFormatException.
            val millis = matcher.replaceAll("$2").toLong()
            calendar.time = Date(millis)
        }
        return calendar
    }

    override fun serialize(calendar: Calendar, typeOfT: Type, context: JsonSerializationContext): JsonElement {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssz", Locale.US)
        // The formatter takes the passed calendar's zone, so the written time and its zone name
        // follow that Calendar rather than the default zone.
        simpleDateFormat.setCalendar(calendar)
        val dateFormatted = simpleDateFormat.format(calendar.time)
        return JsonPrimitive(dateFormatted)
    }

    companion object
}
