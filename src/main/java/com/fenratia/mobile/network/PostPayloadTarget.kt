/*
 * Describes a request that carries a payload, holding its url, headers and query, and uses one
 * Serializer both ways. serializeToRequestBody encodes the payload to a JSON string wrapped as a
 * NetworkRequestBody. deserializeResponse and deserializeError read the returned bodies as strings
 * and decode them as untyped JSON. The same Serializer case, Gson or Json, is used for writing and
 * for reading.
 */
package com.fenratia.mobile.network

import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.network.json_utils.Serializer
import kotlinx.serialization.serializer
import java.io.InputStream
import java.io.Reader

class PostPayloadTarget(
    override val url: String,
    override val headers: Map<String, String>,
    override val query: Map<String, String>,
    private val serializer: Serializer,
) : SuspendNetwork.PayloadTarget<Any, Any?, Any?> {

    /**
     * Everything runs inside runCatching, so a bad error body or a failed read yields null rather
     * than an exception. Gson also returns null for an empty body.
     */
    override fun deserializeError(errorBody: NetworkResponseBody): Any? {
        return kotlin.runCatching {
            when (serializer) {
                is Serializer.Gson -> serializer.gson.fromJson(
                    errorBody.string(),
                    PostErrorToken()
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
                // Parse errors are not caught on this path and propagate to the caller. Gson
                // decodes objects into maps and arrays into lists because the token's type is Any.
                when (serializer) {
                    is Serializer.Gson -> serializer.gson.fromJson(
                        responseBody.string(),
                        PostResponseToken()
                    )

                    is Serializer.Json -> serializer.json.decodeFromString(
                        serializer.json.serializersModule.serializer(),
                        responseBody.string()
                    )
                }
            }
        }
    }

    /**
     * Exceptions from encoding are not caught here. Gson is given Object as the declared type, so
     * it writes the payload according to its runtime class. The Json branch looks up its
     * serializer from the module.
     */
    override fun serializeToRequestBody(requestBody: Any): NetworkRequestBody {
        return when (serializer) {
            is Serializer.Gson -> serializer.gson.toJson(
                requestBody,
                PostRequestToken().type
            ).toNetworkRequestBody()

            is Serializer.Json -> serializer.json.encodeToString(
                serializer.json.serializersModule.serializer(),
                requestBody
            ).toNetworkRequestBody()
        }
    }
}
