/*
 * Holds the app's shared Json setup and helpers that read JSON text from Android assets or
 * classpath resources and decode it into a requested type. COMMON_JSON is the default everywhere
 * and registers contextual serializers for BigDecimal, UUID and Calendar. Each loader's default
 * deserializer is looked up from the given json's serializersModule for the reified type. The
 * Context overload only unwraps context.assets and delegates to the AssetManager overload. The
 * cast helpers let custom serializers reject non-Json formats.
 */
package com.fenratia.mobile.network.serialization

import android.content.Context
import android.content.res.AssetManager
import java.io.IOException
import java.math.BigDecimal
import java.net.URL
import java.util.Calendar
import java.util.UUID
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer

/**
 * explicitNulls false omits null properties when encoding and reads absent nullable keys as null;
 * ignoreUnknownKeys makes extra keys in the input be skipped instead of failing.
 */
val COMMON_JSON: Json = Json {
    explicitNulls = false
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        contextual(BigDecimal::class, BigDecimalSerializer())
        contextual(UUID::class, UUIDSerializer())
        contextual(Calendar::class, CalendarSerializer())
    }
}

inline fun <reified PojoType> getJsonFromAssets(
    path: String,
    context: Context,
    json: Json = COMMON_JSON,
    deserializer: DeserializationStrategy<PojoType> = json.serializersModule.serializer()
): PojoType? {
    return getJsonFromAssets(
        path = path,
        assets = context.assets,
        json = json,
        deserializer = deserializer
    )
}

// Returns null when the asset cannot be opened or read.
inline fun <reified PojoType> getJsonFromAssets(
    path: String,
    assets: AssetManager,
    json: Json = COMMON_JSON,
    deserializer: DeserializationStrategy<PojoType> = json.serializersModule.serializer()
): PojoType? {
    // Only IOException maps to null; malformed JSON still throws from decodeFromString.
    return try {
        val inputStream = assets.open(path)
        // use closes the reader, and with it the asset stream, after the whole text is read.
        val rawJson = inputStream.bufferedReader().use { it.readText() }
        json.decodeFromString(deserializer, rawJson)
    } catch (ex: IOException) {
        null
    }
}

/**
 * Throws IllegalStateException when the decoder is not a Json one.
 */
fun Decoder.asJsonDecoder(): JsonDecoder =
    this as? JsonDecoder ?: error("This serializer can be used only with Json format.")

fun Encoder.asJsonEncoder(): JsonEncoder =
    this as? JsonEncoder ?: error("This serializer can be used only with Json format.")

inline fun <reified PojoType> getJsonFromResources(
    path: String,
    json: Json = COMMON_JSON,
    deserializer: DeserializationStrategy<PojoType> = json.serializersModule.serializer()
): PojoType {
    // Uses the system class loader; a missing resource throws here instead of returning null.
    val url: URL = ClassLoader.getSystemResource(path)
    val rawJson: String = url.readText()
    return json.decodeFromString(deserializer, rawJson)
}
