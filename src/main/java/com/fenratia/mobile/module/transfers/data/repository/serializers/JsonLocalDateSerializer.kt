/*
 * Lets Gson read and write LocalDate as slash-separated month/day/year text using one shared
 * formatter, returning null or JsonNull instead of throwing when conversion fails.
 */
package com.fenratia.mobile.module.transfers.data.repository.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class JsonLocalDateSerializer
    : JsonSerializer<LocalDate>, JsonDeserializer<LocalDate> {

    // Month first, then day, then a four-digit year. M and d print without a leading zero and
    // parse either one or two digits, so single-digit and zero-padded months and days are both
    // accepted.
    private val dateFormatter = DateTimeFormatter.ofPattern("M/d/yyyy")

    //Local Date from JSON
    override fun deserialize(
        json: JsonElement,
        type: Type?,
        context: JsonDeserializationContext?
    ) = try {
        // Text in another layout, such as day-first or ISO dashes, fails to parse and yields null,
        // as do a non-string value and a null string.
        LocalDate.parse(
            json.asJsonPrimitive?.asString!!,
            dateFormatter
        )
    } catch (e:Exception) {
        null
    }

    //Local Date to JSON
    override fun serialize(
        instant: LocalDate?,
        type: Type?,
        context: JsonSerializationContext?
    ) = try {
        // A null date throws at !! and is written as JsonNull rather than being left out.
        JsonPrimitive(
            dateFormatter.format(instant!!)
        )
    } catch (e: Exception) {
        JsonNull.INSTANCE
    }
}
