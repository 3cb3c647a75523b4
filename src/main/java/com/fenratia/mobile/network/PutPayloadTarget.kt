/*
 * Describes an endpoint that sends a body, pairing the URL, headers and query map with one
 * Serializer used in both directions. The request value is encoded to a JSON string and wrapped as
 * a request body. Replies and error bodies are read as strings and decoded by the same Gson or
 * kotlinx Json instance with no fixed target type. Error decoding turns failures into null, while
 * response decoding lets them reach the caller.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.network.json_utils.Serializer
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.serializer

internal class PutPayloadTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.PayloadTarget<Any, Any?, Any?> {

    override fun deserializeError(errorBody: NetworkResponseBody): Any? {
        // Any exception from reading or decoding the error body is caught here and becomes null.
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
        // Any::class matches none of the branch classes, so control always reaches the else branch
        // and the serializer decodes the body.
        return when(Any::class) {
            String::class -> responseBody.string()
            ByteArray::class -> responseBody.bytes()
            Reader::class -> responseBody.charStream()
            InputStream::class -> responseBody.inputStream()
            NetworkResponseBody::class -> responseBody
            Unit::class -> Unit
            else -> {
                // No runCatching here, unlike deserializeError, so a decode exception propagates
                // to the caller.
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

    override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody {
        // Both branches encode requestBody to a JSON string, then wrap it with
        // toNetworkRequestBody.
        return when(serializer) {
            is Serializer.Gson -> {
                serializer.gson.toJson(requestBody, object : TypeToken<Any?>() {}.type).toNetworkRequestBody()
            }
            is Serializer.Json -> {
                serializer.json.encodeToString(serializer.json.serializersModule.serializer<Any>(), requestBody).toNetworkRequestBody()
            }
        }
    }
}
