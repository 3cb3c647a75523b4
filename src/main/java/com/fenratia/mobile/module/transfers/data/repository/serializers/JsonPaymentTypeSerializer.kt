/*
 * Converts PaymentType to and from its apiValue string for Gson, so one instance can be registered
 * as both serializer and deserializer. Reading never fails on an unknown string and falls back to
 * PaymentDue.
 */
package com.fenratia.mobile.module.transfers.data.repository.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.PaymentType
import java.lang.reflect.Type

class JsonPaymentTypeSerializer : JsonSerializer<PaymentType>,
    JsonDeserializer<PaymentType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): PaymentType {
        val apiValue = json?.asJsonPrimitive?.asString
        // find returns the first entry whose apiValue equals the read string, so an unrecognised
        // value, or a null one that no entry shares, yields PaymentDue.
        return PaymentType.entries.find { it.apiValue == apiValue } ?: PaymentType.PaymentDue
    }

    override fun serialize(
        paymentType: PaymentType?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        // Writes apiValue as a JSON string, the same value that deserialize matches against; a
        // null type becomes JSON null.
        return paymentType?.let { JsonPrimitive("${it.apiValue}") } ?: JsonNull.INSTANCE
    }
}
