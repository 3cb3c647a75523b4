/*
 * Describes a request by url, headers and query and decodes bodies with the given Serializer.
 * Success and error bodies are each read as a string and parsed as untyped JSON, with Gson or
 * kotlinx.serialization depending on which Serializer case was supplied.
 */
package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.json_utils.Serializer
import kotlinx.serialization.serializer
import java.io.InputStream
import java.io.Reader

class FetchTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.Target<Any?, Any?> {


    /**
     * Any exception from reading or parsing is swallowed and turned into null, so a garbled error
     * body never hides the original failure. With Gson, an empty body gives null too.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): Any? {
        return runCatching {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    errorBody.string(),
                    FetchErrorToken()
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
                // Unlike deserializeError, this path lets exceptions propagate. The Gson token
                // types the result as Any, so objects come back as maps and arrays as lists.
                when (serializer) {
                    is Serializer.Gson -> serializer.gson.fromJson(
                        responseBody.string(),
                        FetchResponseToken()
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
