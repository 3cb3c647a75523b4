/*
 * Sealed choice between a Gson instance and a kotlinx Json instance, which the extension functions
 * in SerializerKt switch on. The default Gson is built lazily once and shared, does not escape
 * HTML characters, and registers JsonCalendarSerializer for Calendar.
 */
package com.fenratia.mobile.network.json_utils

import com.google.gson.GsonBuilder
import com.fenratia.mobile.network.serialization.COMMON_JSON

import java.util.Calendar

sealed interface Serializer {
    data class Gson(val gson: com.google.gson.Gson = defaultGson) : Serializer {
        companion object {
            private val defaultGsonLazy = lazy { createDefaultGson() }
            private fun createDefaultGson(): com.google.gson.Gson {
                val gsonBuilder = GsonBuilder()
                    .disableHtmlEscaping()
                return gsonBuilder
                    .registerTypeAdapter(Calendar::class.java, JsonCalendarSerializer())
                    .create()
            }

            val defaultGson: com.google.gson.Gson by defaultGsonLazy
        }
    }
    data class Json(val json: kotlinx.serialization.json.Json = COMMON_JSON) : Serializer
}
