/*
 * Loads JSON text either from Android assets or from the system classpath and decodes it with one
 * Gson instance. By default that Gson uses upper camel case field names, skips HTML escaping,
 * writes nulls and registers the Calendar adapter. Subclasses reach it through the protected
 * property.
 */
package com.fenratia.mobile.network.json_utils

import android.content.res.AssetManager
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type
import java.util.Calendar

/**
 * Reads JSON from assets or resources using a shared Gson instance
 */
open class JsonFileReader (protected val gson: Gson = GsonBuilder()
    .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
    .disableHtmlEscaping()
    .serializeNulls()
    .registerTypeAdapter(Calendar::class.java, JsonCalendarSerializer())
    .create()
) {
    /**
     * getSystemResource returns null for a missing path, so readText then fails with an exception.
     */
    fun readResource(path: String) : String =
        ClassLoader.getSystemResource(path).readText()

    /**
     * Only an IOException from opening or reading the asset yields null; Gson decoding errors
     * propagate to the caller.
     */
    fun <PojoType>getJsonFromAssets(typeToken: TypeToken<*>, path: String, assets: AssetManager): PojoType? {
        return try {
            val br = assets.open(path).bufferedReader()
            // use closes the reader once reading ends, even when reading throws.
            val str = br.use { it.readText() }
            gson.fromJson(str, typeToken.type)
        } catch (ex: IOException) {
            null
        }
    }
    
    fun <PojoType>getJsonFromResources(type: Type, path: String): PojoType {
        val file = readResource(path)
        return gson.fromJson(file, type)
    }
}
