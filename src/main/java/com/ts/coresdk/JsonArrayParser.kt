/*
 * Parses text into a Gson JsonArray, and any throw, including JSON that is not an array, yields
 * null.
 */
@file:JvmName("JsonArrayParser")

package com.ts.coresdk

import com.google.gson.JsonArray
import com.google.gson.JsonParser

fun parseJsonArray(mensaje: String): JsonArray? {
    return try {
        JsonParser().parse(mensaje).asJsonArray
    } catch (ex: Throwable) {
       null
    }
}
