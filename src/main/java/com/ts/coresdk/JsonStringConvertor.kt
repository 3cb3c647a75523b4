/*
 * Converts between JSON text and model objects with Gson, creating a new Gson for each call and
 * returning null instead of throwing on any failure.
 */
package com.ts.coresdk

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
object JsonStringConvertor {
    inline fun <reified T> convertJsonStringToModel(json: String): T? {
        return try {
            val gson = Gson()
            gson.fromJson(json, T::class.java)
        } catch (e: Throwable) {
            null
        }
    }

    fun <T> convertModelToJsonString(model: T): String? {
        return try {
            val gson = Gson()
            gson.toJson(model)
        } catch (e: Throwable) {
            null
        }
    }
}
