/*
 * Lets Gson read and write java.time.Instant as ISO-8601 text in UTC, turning any failure in
 * either direction into null or JsonNull instead of throwing.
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
import java.time.Instant
import java.time.format.DateTimeFormatter

class JsonInstantSerializer
    : JsonSerializer<Instant>, JsonDeserializer<Instant> {

    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ) = try {
        // A null element, a non-string value or text Instant.parse rejects all throw here, either
        // at the !! or in the parse, and the catch returns null.
        Instant.parse(
            json?.asJsonPrimitive?.asString!!
        )
    } catch (e:Exception) {
        null
    }

    override fun serialize(
        instant: Instant?,
        type: Type?,
        context: JsonSerializationContext?
    ) = try {
        // ISO_INSTANT writes UTC text with a trailing Z, which Instant.parse in deserialize reads
        // back; a null instant throws at !! and is written as JsonNull.
        JsonPrimitive(
            DateTimeFormatter.ISO_INSTANT.format(instant!!)
        )
    } catch (e: Exception) {
        JsonNull.INSTANCE
    }
}
