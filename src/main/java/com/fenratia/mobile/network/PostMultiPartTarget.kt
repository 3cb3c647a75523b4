/*
 * Describes one endpoint for a suspend network client: the URL, headers and query map are passed
 * through as given, and the chosen Serializer decides how reply bodies become values. Both methods
 * read the body as a string and decode it with either Gson or kotlinx Json, with no fixed target
 * type.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.json_utils.Serializer
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.serializer

internal class PostMultiPartTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.Target<Any?, Any?> {
    override fun deserializeError(errorBody: NetworkResponseBody): Any? {
        // runCatching turns any exception from reading or decoding the error body into a null
        // result instead of a thrown error.
        return runCatching {
            when (serializer) {
                is Serializer.Gson -> {
                    serializer.gson.fromJson<Any?>(errorBody.string(), object : TypeToken<Any?>() {})
                }
                is Serializer.Json -> {
                    serializer.json.decodeFromString(
                        serializer.json.serializersModule.serializer<Any?>(),
                        errorBody.string()
                    )
                }
            }
        }.getOrNull()
    }

    override fun deserializeResponse(responseBody: NetworkResponseBody): Any? {
        // The subject is Any::class, which equals none of the classes listed below, so the raw
        // forms are not returned and the else branch decodes the body with the serializer.
        return when(Any::class) {
            String::class -> responseBody.string()
            ByteArray::class -> responseBody.bytes()
            Reader::class -> responseBody.charStream()
            InputStream::class -> responseBody.inputStream()
            NetworkResponseBody::class -> responseBody
            Unit::class -> Unit
            else -> {
                when(serializer) {
                    is Serializer.Gson -> {
                        serializer.gson.fromJson<Any?>(responseBody.string(), object : TypeToken<Any?>() {})
                    }
                    is Serializer.Json -> {
                        serializer.json.decodeFromString(
                            serializer.json.serializersModule.serializer<Any?>(),
                            responseBody.string()
                        )
                    }
                }
            }
        }
    }
}
