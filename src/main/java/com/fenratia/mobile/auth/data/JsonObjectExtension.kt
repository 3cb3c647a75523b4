/*
 * Turns a JSONObject into an instance of T by printing it to a JSON string and parsing that with
 * Gson; a mismatch raises JsonSyntaxException.
 */
package com.fenratia.mobile.auth.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import org.json.JSONObject

/**
 * Extension function for JSONObject to parse JSON
 */
@Throws(JsonSyntaxException::class)
inline fun <reified T> JSONObject.parse(): T {
    val gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()
    return gson.fromJson(this.toString(), T::class.java)
}
