/*
 * Lets Gson read and write MoveMoneyFrequency as a text code: serialize writes the frequency's
 * apiCode as a string, and deserialize matches the incoming text against a fixed set of literals
 * and falls back to OneTime.
 */
package com.fenratia.mobile.module.transfers.data.repository.serializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.fenratia.mobile.module.transfers.presentation.cash.frequency.MoveMoneyFrequency
import java.lang.reflect.Type

class JsonMoveMoneyFrequencySerializer :
    JsonSerializer<MoveMoneyFrequency>, JsonDeserializer<MoveMoneyFrequency> {

    override fun serialize(
        frequency: MoveMoneyFrequency?,
        type: Type?,
        context: JsonSerializationContext?
    ) = when (frequency) {
        // The apiCode goes through a string template, so whatever type it has, it is always
        // written as a JSON string.
        null -> JsonNull.INSTANCE
        else -> JsonPrimitive("${frequency.apiCode}")
    }

    /**
     * Matching uses these literals, not apiCode, so a frequency reads back as itself only if its
     * apiCode text equals its literal here. Matching is exact and case-sensitive, so lowercase or
     * unknown codes and a null element all become OneTime.
     */
    override fun deserialize(
        json: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext?
    ) = when(json?.asJsonPrimitive?.asString) {
        "WEEKLY" -> MoveMoneyFrequency.Weekly
        "EOWEEK" -> MoveMoneyFrequency.EOWeek
        "LASTBIZ" -> MoveMoneyFrequency.LastBiz
        "MONTHLY" -> MoveMoneyFrequency.Monthly
        "BIMTHLY" -> MoveMoneyFrequency.BiMonth
        "QURTRLY" -> MoveMoneyFrequency.Quarterly
        "SEMIANN" -> MoveMoneyFrequency.SemiAnnually
        "SEMIMTH" -> MoveMoneyFrequency.SemiMonthly
        "ANNUALY" -> MoveMoneyFrequency.Annually
        "INTERVL14" -> MoveMoneyFrequency.Interval14
        "ONETIME" -> MoveMoneyFrequency.OneTime
        else -> MoveMoneyFrequency.OneTime
    }
}
