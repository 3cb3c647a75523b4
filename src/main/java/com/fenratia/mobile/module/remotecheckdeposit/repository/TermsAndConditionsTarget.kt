/*
 * Describes the network target for fetching terms and conditions as plain text. It holds the URL,
 * headers and query given to its constructor, along with a serializer chosen by the caller. A
 * success body is always returned as its raw text. A failed body is decoded into JfkErrorBody, or
 * into null when that decoding fails. Nothing changes after construction.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.network.json_utils.Serializer
import java.io.InputStream
import java.io.Reader
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.serialization.serializer

/**
 * The serializer decides how the error body is decoded, and whether Gson or kotlinx Json is used
 * depends on what the caller passes in.
 */
class TermsAndConditionsTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer
) : SuspendNetwork.Target<String, JfkErrorBody> {
    // Returns null when the error body cannot be parsed.
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
        // Any exception is caught here, including one thrown while reading errorBody, so this hook
        // never throws.
        return runCatching {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson<JfkErrorBody>(
                    errorBody.string(),
                    object : TypeToken<JfkErrorBody>() {}.type
                )
                is Serializer.Json -> {
                    // The nullable type lets a JSON null literal decode to null instead of
                    // failing.
                    val typeInfo = typeOf<JfkErrorBody?>()
                    val json = serializer.json
                    json.decodeFromString(
                        json.serializersModule.serializer(typeInfo),
                        errorBody.string()
                    )
                }
            }
        }.getOrNull() as JfkErrorBody?
    }

    override fun deserializeResponse(responseBody: NetworkResponseBody): String {
        // Fixing dataClass to String::class makes the when take its first branch. For example, a
        // body of "abc" with its quotes comes back with the quotes kept, because it is not parsed
        // as JSON.
        val dataClass: KClass<*> = String::class
        return (when (dataClass) {
            String::class -> responseBody.string()
            ByteArray::class -> responseBody.bytes() as String
            Reader::class -> responseBody.charStream() as String
            InputStream::class -> responseBody.inputStream() as String
            NetworkResponseBody::class -> responseBody as String
            Unit::class -> Unit as String
            else -> {
                when (serializer) {
                    is Serializer.Gson -> serializer.gson.fromJson(
                        responseBody.string(),
                        object : TypeToken<String>() {}.type
                    )
                    is Serializer.Json -> {
                        val typeInfo = typeOf<String>()
                        val json = serializer.json
                        json.decodeFromString(
                            json.serializersModule.serializer(typeInfo),
                            responseBody.string()
                        )
                    }
                }
            }
        }) as String
    }
}
