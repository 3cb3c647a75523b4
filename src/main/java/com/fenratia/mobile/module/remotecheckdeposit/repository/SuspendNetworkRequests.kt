package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.network.json_utils.Serializer
import com.google.gson.reflect.TypeToken
import java.io.IOException
import java.lang.reflect.Type

/**
 * Request description used by the remote check deposit repository: the endpoint, its headers and
 * query, the Gson mapping and the response type. Null header or query values are left out of the
 * request; a null mapping falls back to a default Gson serializer.
 */
interface SuspendFetchRequest<ResponseType, ErrorType> {
    val urlString: String
    val headers: Map<String, String?>?
    val queries: Map<String, String?>?
    val jsonMapping: Serializer.Gson?
    val type: Type

    /**
     * Gets the parsed error body (null when it could not be parsed); what it returns is the error
     * the caller sees. No status code reaches it here, so code is null.
     */
    fun onError(code: Int?, errorBody: ErrorType?): ErrorType?
}

/**
 * A [SuspendFetchRequest] whose payload is serialized with the same Gson mapping.
 */
interface SuspendPostRequest<RequestType, ResponseType, ErrorType> : SuspendFetchRequest<ResponseType, ErrorType>

/**
 * Fetches the request through the network's target API.
 */
suspend inline fun <reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.fetch(
    request: SuspendFetchRequest<ResponseType, ErrorType>
): SuspendNetwork.Result<ResponseType, ErrorType> =
    fetch(SuspendRequestTarget<Any, ResponseType, ErrorType>(request, object : TypeToken<ErrorType>() {}.type))

/**
 * Posts the payload, serialized with the request's Gson mapping, through the network's target API.
 */
suspend inline fun <reified RequestType : Any, reified ResponseType : Any, reified ErrorType : Any> SuspendNetwork.post(
    request: SuspendPostRequest<RequestType, ResponseType, ErrorType>,
    payload: RequestType
): SuspendNetwork.Result<ResponseType, ErrorType> =
    post(
        SuspendRequestTarget<RequestType, ResponseType, ErrorType>(
            request,
            object : TypeToken<ErrorType>() {}.type,
            object : TypeToken<RequestType>() {}.type
        ),
        payload
    )

/**
 * Target built from a [SuspendFetchRequest]. A String response type gets the raw body text, Unit
 * gets nothing parsed; any other type is read with Gson using request.type.
 */
class SuspendRequestTarget<RequestType, ResponseType, ErrorType>(
    private val request: SuspendFetchRequest<ResponseType, ErrorType>,
    private val errorType: Type,
    private val requestType: Type? = null
) : SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorType> {

    private val serializer: Serializer.Gson = request.jsonMapping ?: Serializer.Gson()

    override val url: String = request.urlString

    override val headers: Map<String, String> = request.headers.withoutNullValues()

    override val query: Map<String, String> = request.queries.withoutNullValues()

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class)
    override fun deserializeResponse(responseBody: NetworkResponseBody): ResponseType =
        when (request.type) {
            String::class.java -> responseBody.string() as ResponseType
            Unit::class.java -> Unit as ResponseType
            else -> serializer.gson.fromJson(responseBody.string(), request.type)
        }

    override fun deserializeError(errorBody: NetworkResponseBody): ErrorType? {
        // An unreadable error body is passed on as null rather than thrown.
        val parsed: ErrorType? = runCatching {
            serializer.gson.fromJson<ErrorType>(errorBody.string(), errorType)
        }.getOrNull()
        return request.onError(null, parsed)
    }

    override fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody =
        serializer.gson.toJson(requestBody, requestType ?: Any::class.java).toNetworkRequestBody()

    private fun Map<String, String?>?.withoutNullValues(): Map<String, String> =
        this.orEmpty().mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
