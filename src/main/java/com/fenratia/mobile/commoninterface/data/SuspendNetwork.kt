/*
 * Declares a coroutine-based HTTP client contract. Callers describe an endpoint with a Target,
 * which holds the URL, headers, query and deserializers, or with a PayloadTarget when a request
 * body must be serialized. They pass it to the suspending post, put, delete, fetch or
 * postMultiPart calls. Each call returns a Result: Data holds the deserialized response, and Error
 * covers HTTP failures with a status code and parsed body or any other throwable.
 */
package com.fenratia.mobile.commoninterface.data

import java.io.IOException

interface SuspendNetwork {
    // Network Configuration
    data class Config(
        val baseUrl: String,
        val timeout: Long,
        val userAgent: String
    )

    /**
     * Holds the base URL, timeout and user agent that apply to every request made through this
     * client.
     */
    val config: Config

    /**
     * Factory method to construct a WebSocket instance
     */
    fun createWebSocket(): WebSocket

    // Operations
    sealed interface Result<out DataType, out ErrorType> {
        /**
         * Its error type is Nothing, so by covariance Data fits any Result with the same response
         * type.
         */
        data class Data<DataType>(val result: DataType) : Result<DataType, Nothing>

        /**
         * Both error cases expose cause, so callers can log the failure without matching the
         * subtype.
         */
        sealed interface Error<out ErrorType> : Result<Nothing, ErrorType> {
            val cause: Throwable

            data class General(override val cause: Throwable) : Error<Nothing>
            /**
             * httpErrorBody is nullable because deserializeError is allowed to return null.
             */
            data class Http<out ErrorType>(override val cause: Throwable, val httpCode: Int, val httpErrorBody: ErrorType?) : Error<ErrorType>
        }
    }

    /**
     * Requires a PayloadTarget so the payload can be turned into a NetworkRequestBody by the
     * target's own serializer.
     */
    suspend fun <RequestType : Any, ResponseType : Any, ErrorType : Any> post(
        target: PayloadTarget<RequestType, ResponseType, ErrorType>,
        payload: RequestType
    ): Result<ResponseType, ErrorType>

    suspend fun <RequestType : Any, ResponseType : Any, ErrorType : Any> put(
        target: PayloadTarget<RequestType, ResponseType, ErrorType>,
        payload: RequestType
    ): Result<ResponseType, ErrorType>

    /**
     * Takes a plain Target because the body is built from the given parts and descriptions, not
     * from a serializer.
     */
    suspend fun <ResponseType : Any, ErrorType : Any> postMultiPart(
        target: Target<ResponseType, ErrorType>,
        payloadDescriptions: Map<String, String>,
        payload: kotlin.Array<MultipartBodyPart>
    ): Result<ResponseType, ErrorType>

    suspend fun <RequestType : Any, ResponseType : Any, ErrorType : Any> delete(
        target: PayloadTarget<RequestType, ResponseType, ErrorType>,
        payload: RequestType
    ): Result<ResponseType, ErrorType>

    /**
     * This overload covers deletes that send no body, so a plain Target is enough.
     */
    suspend fun <ResponseType : Any, ErrorType : Any> delete(
        target: Target<ResponseType, ErrorType>
    ): Result<ResponseType, ErrorType>

    /**
     * Fetches the specified target
     */
    suspend fun <ResponseType : Any, ErrorType : Any> fetch(target: Target<ResponseType, ErrorType>): Result<ResponseType, ErrorType>

    // Describes an endpoint and how its responses and errors are deserialized
    interface Target<out ResponseType, out ErrorType> {
        val url: String
        val headers: kotlin.collections.Map<String, String>
            get() = emptyMap()
        val query: kotlin.collections.Map<String, String>
            get() = emptyMap()

        // Unlike deserializeError, this is declared to throw IOException while reading the body.
        @Throws(IOException::class)
        fun deserializeResponse(responseBody: NetworkResponseBody): ResponseType
        fun deserializeError(errorBody: NetworkResponseBody): ErrorType?
    }

    /**
     * Because RequestType is contravariant, a target that accepts a supertype can serve a subtype
     * payload.
     */
    interface PayloadTarget<in RequestType, out ResponseType, out ErrorType> : Target<ResponseType, ErrorType> {
        fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody
    }

    companion object
}
