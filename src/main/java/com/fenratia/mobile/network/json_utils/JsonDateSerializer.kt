/*
 * Gson adapter that maps java.util.Date to and from strings through NetworkDate alone, with no
 * fallback format.
 */
package com.fenratia.mobile.network.json_utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date

class JsonDateSerializer : JsonSerializer<Date>, JsonDeserializer<Date> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Date {
        // A string that NetworkDate cannot parse or convert ends in DateParseException.
        return NetworkDate.Companion.fromString(json.asJsonPrimitive.asString)?.toDate()
            ?: throw DateParseException()
    }

    override fun serialize(src: Date?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null Date leaves value null, and that null is passed to JsonPrimitive as is.
        val value = src?.let { NetworkDate.Companion.fromDate(it).toString() }
        return JsonPrimitive(value)
    }
}
