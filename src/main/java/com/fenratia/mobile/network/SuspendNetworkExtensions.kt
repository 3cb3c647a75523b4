/*
 * Builds SuspendNetwork targets from a URL, headers, query map and Serializer, and wraps the
 * fetch, put, post, delete and multipart calls so callers pass plain arguments instead of target
 * objects. Each wrapper creates an anonymous Target or PayloadTarget and hands it to the matching
 * SuspendNetwork member. Success and error bodies of every target go through deserialize. It
 * returns a few built-in types in raw form and otherwise decodes with kotlinx.serialization or
 * Gson, depending on the Serializer. Reified type parameters carry the expected types down to
 * deserialize, which is why every function here is inline.
 */
package com.fenratia.mobile.network

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.MultipartBodyPart
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.network.json_utils.Serializer
import com.fenratia.mobile.network.json_utils.serializeToNetworkRequestBody
import java.io.InputStream
import java.io.Reader
import kotlinx.serialization.serializer

/**
 * The returned object captures serializer, so success and error bodies are decoded the same way;
 * by default headers and query are empty and decoding uses a new Serializer.Json.
 */
inline fun <reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.Companion.Target(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
): SuspendNetwork.Target<ResponseType, ErrorType> = object : SuspendNetwork.Target<ResponseType, ErrorType> {
    override val url: String = url
    override val headers: Map<String, String> = headers
    override val query: Map<String, String> = query

    override fun deserializeResponse(response: NetworkResponseBody): ResponseType =
        deserialize(response, serializer)

    override fun deserializeError(response: NetworkResponseBody): ErrorType =
        deserialize(response, serializer)
}

suspend inline fun <reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.fetch(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
) = fetch(
    SuspendNetwork.Target<ResponseType, ErrorType>(
        url = url,
        headers = headers,
        query = query,
        serializer = serializer,
    ),
)

/**
 * Same shape as Target, plus the payload is encoded through serializeToNetworkRequestBody with the
 * same captured serializer used for decoding.
 */
inline fun <reified RequestType, reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.Companion.PayloadTarget(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
): SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType> =
    object : SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType> {
        override val url: String = url
        override val headers: Map<String, String> = headers
        override val query: Map<String, String> = query

        override fun serializeToRequestBody(payload: RequestType) =
            serializer.serializeToNetworkRequestBody(payload)

        override fun deserializeResponse(response: NetworkResponseBody): ResponseType =
            deserialize(response, serializer)

        override fun deserializeError(response: NetworkResponseBody): ErrorType =
            deserialize(response, serializer)
    }

suspend inline fun <reified RequestType : Any, reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.put(
    url: String,
    payload: RequestType,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
) = put(
    SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType>(
        url = url,
        headers = headers,
        query = query,
        serializer = serializer,
    ),
    payload,
)

suspend inline fun <reified RequestType : Any, reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.post(
    url: String,
    payload: RequestType,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
) = post(
    SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType>(
        url = url,
        headers = headers,
        query = query,
        serializer = serializer,
    ),
    payload,
)

/**
 * This overload sends an encoded payload with the delete; the overload below sends none and builds
 * a plain Target.
 */
suspend inline fun <reified RequestType : Any, reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.delete(
    url: String,
    payload: RequestType,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
) = delete(
    SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType>(
        url = url,
        headers = headers,
        query = query,
        serializer = serializer,
    ),
    payload,
)

suspend inline fun <reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.delete(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
) = delete(
    SuspendNetwork.Target<ResponseType, ErrorType>(
        url = url,
        headers = headers,
        query = query,
        serializer = serializer,
    ),
)

/**
 * Because the vararg comes before headers, query and serializer, those three can only be given by
 * name. The parts are copied into a new array with the spread operator before reaching the member
 * postMultiPart.
 */
suspend inline fun <reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.postMultiPart(
    url: String,
    payloadDescriptions: Map<String, String>,
    vararg payload: MultipartBodyPart,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    serializer: Serializer = Serializer.Json(),
) = postMultiPart(
    SuspendNetwork.Target<ResponseType, ErrorType>(
        url = url,
        headers = headers,
        query = query,
        serializer = serializer,
    ),
    payloadDescriptions,
    arrayOf(*payload),
)

@Suppress("DuplicatedCode")
@PublishedApi
internal inline fun <reified T : Any> deserialize(
    response: NetworkResponseBody,
    serializer: Serializer,
): T = when {
    // Matching is by exact KClass equality, so a subtype falls through to the serializer. For
    // example, T = Reader gets charStream(), but T = BufferedReader is decoded as JSON. T = String
    // returns the body text without parsing.
    T::class == String::class -> response.string()
    T::class == ByteArray::class -> response.bytes()
    T::class == Reader::class -> response.charStream()
    T::class == InputStream::class -> response.inputStream()
    T::class == NetworkResponseBody::class -> response
    // Unit returns without reading the body at all.
    T::class == Unit::class -> Unit
    else -> when (serializer) {
        is Serializer.Json -> {
            // The serializer is looked up in this Json instance's serializersModule, so contextual
            // serializers registered there are applied. The whole body is read into a string
            // first.
            serializer.json.decodeFromString(
                serializer.json.serializersModule.serializer<T>(),
                response.string(),
            )
        }
        is Serializer.Gson -> {
            // The anonymous TypeToken subclass keeps the full reified type for Gson, including
            // generic arguments such as List<Item>.
            serializer.gson.fromJson(
                response.string(),
                object : TypeToken<T>() {},
            )
        }
    }
} as T
