/*
 * Holds a request's url, headers and query and turns response bodies into values with the
 * Serializer it was built with. deserializeError handles error bodies and deserializeResponse
 * handles response bodies; both read the body as a string and parse it as untyped JSON through
 * either Gson or kotlinx.serialization.
 */
package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.json_utils.Serializer
import kotlinx.serialization.serializer
import java.io.InputStream
import java.io.Reader

class DeleteTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.Target<Any?, Any?> {

    /**
     * Reading the body and parsing both run inside runCatching, so malformed JSON or a failed read
     * returns null instead of throwing. With Gson, an empty body also yields null.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): Any? {
        return kotlin.runCatching {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    errorBody.string(),
                    DeleteErrorToken()
                )

                is Serializer.Json -> serializer.json.decodeFromString(
                    serializer.json.serializersModule.serializer(),
                    errorBody.string()
                )
            }
        }
            .getOrNull()
    }

    override fun deserializeResponse(responseBody: NetworkResponseBody): Any? {
        return when (Any::class) {
            String::class -> responseBody.string()
            ByteArray::class -> responseBody.bytes()
            Reader::class -> responseBody.charStream()
            InputStream::class -> responseBody.inputStream()
            NetworkResponseBody::class -> responseBody
            Unit::class -> Unit
            else -> {
                // Nothing here catches exceptions, so a parse failure reaches the caller. The when
                // is exhaustive over Serializer's Gson and Json cases.
                when (serializer) {
                    is Serializer.Gson -> serializer.gson.fromJson(
                        responseBody.string(),
                        DeleteResponseToken()
                    )

                    is Serializer.Json -> serializer.json.decodeFromString(
                        serializer.json.serializersModule.serializer(),
                        responseBody.string()
                    )
                }
            }
        }
    }
}
