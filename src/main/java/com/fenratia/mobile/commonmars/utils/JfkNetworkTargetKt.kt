package com.fenratia.mobile.commonmars.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.network.json_utils.JsonCalendarSerializer
import java.io.InputStream
import java.io.Reader
import java.util.Calendar

/**
 * Utility method for creating a Target to be used with JfkNetwork. Uses default Gson if one is not provided.
 * It will create a Payload Target based on the serializer and deserializer types you provide to [SuspendNetwork.PayloadTarget].
 *
 * Error bodies are deserialized into a [JfkErrorBody] and returned only when it contains errors or validation errors.
 *
 * @param url: String
 * @param headers: Headers that are applied to all request from the endpoint defined in `url`
 * @param query: Query params that are applied to all request from the endpoint defined in `url`
 * @param gson: Gson that will be used for serialization and deserialization
 *
 */
@Deprecated(
    "Use SuspendNetwork.PayloadTarget(url, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        "SuspendNetwork.PayloadTarget<RequestType, ResponseType, JfkErrorBody>(url = url, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        imports = [
            "com.fenratia.mobile.network.PayloadTarget",
            "com.fenratia.mobile.network.json_utils.Serializer"
        ]
    )
)
inline fun <reified RequestType, reified ResponseType> jfkNetworkPayloadTarget(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
) = object : SuspendNetwork.PayloadTarget<RequestType, ResponseType, JfkErrorBody> {
    override val url = url
    override val headers = headers
    override val query = query

    override fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody {
        // The request is written using its declared RequestType, not the runtime class of the
        // value.
        return gson.toJson(
            requestBody,
            object : TypeToken<RequestType>() {}.type
        ).toNetworkRequestBody()
    }

    override fun deserializeResponse(responseBody: NetworkResponseBody): ResponseType {
        return deserialize(responseBody, gson)
    }

    // Bodies that fail to parse return null instead of throwing. So do bodies whose errors and
    // validationErrors are both null or empty. The caller then gets no JfkErrorBody.
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
        return runCatching {
            gson.fromJson(errorBody.string(), JfkErrorBody::class.java)
        }.getOrNull()?.takeIf { !it.errors.isNullOrEmpty() || !it.validationErrors.isNullOrEmpty() }
    }
}

/**
 * Utility method for creating a Target to be used with JfkNetwork. Uses default Gson if one is not provided.
 * It will create a target based on the deserializer type you provide to [SuspendNetwork.Target].
 *
 * Error bodies are deserialized into a [JfkErrorBody] and returned only when it contains errors or validation errors.
 *
 * @param url: String
 * @param headers: Headers that are applied to all request from the endpoint defined in `url`
 * @param query: Query params that are applied to all request from the endpoint defined in `url`
 * @param gson: Gson that will be used for serialization and deserialization
 *
 */
@Deprecated(
    "Use SuspendNetwork.Target(url, ..., serializer = Serializer.Gson()) from common-network instead",
    replaceWith = ReplaceWith(
        "SuspendNetwork.Target<ResponseType, JfkErrorBody>(url = url, headers = headers, query = query, serializer = Serializer.Gson(gson))",
        imports = [
            "com.fenratia.mobile.network.Target",
            "com.fenratia.mobile.network.json_utils.Serializer"
        ]
    )
)
inline fun <reified ResponseType> jfkNetworkTarget(
    url: String,
    headers: Map<String, String> = mapOf(),
    query: Map<String, String> = mapOf(),
    gson: Gson = defaultGson
) = object : SuspendNetwork.Target<ResponseType, JfkErrorBody> {
    override val url = url
    override val headers = headers
    override val query = query

    override fun deserializeResponse(responseBody: NetworkResponseBody): ResponseType {
        return deserialize(responseBody, gson)
    }

    // Bodies that fail to parse return null instead of throwing. So do bodies whose errors and
    // validationErrors are both null or empty.
    override fun deserializeError(errorBody: NetworkResponseBody): JfkErrorBody? {
        return runCatching {
            gson.fromJson(errorBody.string(), JfkErrorBody::class.java)
        }.getOrNull()?.takeIf { !it.errors.isNullOrEmpty() || !it.validationErrors.isNullOrEmpty() }
    }
}

@PublishedApi
internal inline fun <reified T> deserialize(
    response: NetworkResponseBody,
    gson: Gson
): T {
    // Each call site inlines this with its concrete T, so the when matches the real class. A
    // generic type such as List<Foo> matches none of the raw body types and is parsed as JSON.
    return when (T::class) {
        String::class -> response.string() as T
        ByteArray::class -> response.bytes() as T
        Reader::class -> response.charStream() as T
        InputStream::class -> response.inputStream() as T
        // The body is handed back unread, so the caller decides how to consume it.
        NetworkResponseBody::class -> response as T
        // Unit targets return without reading the body.
        Unit::class -> Unit as T
        else -> response.string().let {
            // TypeToken<T> keeps the full generic type, so a List<Foo> is parsed into Foo elements
            // rather than maps.
            gson.fromJson(it, object : TypeToken<T>() {}.type)
        }
    }
}

// lazy is used to ensure creation only happens on first use
private val gsonLazy = lazy { createGson() }

/**
 * Every read returns the one Gson instance that gsonLazy creates.
 */
@PublishedApi
@Suppress("RESTRICTED_API")
internal val defaultGson get() = gsonLazy.value

private fun createGson(): Gson {
    return GsonBuilder().disableHtmlEscaping()
        .registerTypeAdapter(
            Calendar::class.java,
            JsonCalendarSerializer()
        )
        .create()
}
