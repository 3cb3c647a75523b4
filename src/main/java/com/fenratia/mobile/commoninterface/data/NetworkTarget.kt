package com.fenratia.mobile.commoninterface.data

import java.io.IOException

/**
 * The common network target data structure that indicates a valid service, endpoint, and ready to be requested for data
 *
 * @param ResponseType the deserialized response type being received from the network response body
 */
@Deprecated(
    "Use SuspendNetwork.Target<ResponseType, ErrorResponseType> along with SuspendNetwork instead"
)
/**
 * A target must override either deserialize(String) or deserialize(NetworkResponseBody). Otherwise
 * the default chain ends in NotImplementedError at the first response.
 */
interface NetworkTarget<ResponseType> : ResponseBodyDeserializable<ResponseType> {
    /**
     * The URL of the request
     */
    val url: String

    /**
     * The query values added to the request
     */
    val query: Map<String, String>

    /**
     * The HTTP request headers sent with the request
     */
    val headers: Map<String, String>

    /**
     * Deserializes the response body text of the network payload when received
     */
    @Deprecated("Implement deserialize(responseBody) instead")
    fun deserialize(payload: String): ResponseType {
        // This throws rather than returning, so a target that overrides neither overload fails
        // when a response arrives, not at compile time.
        throw NotImplementedError("Implement deserialize(NetworkResponseBody) instead")
    }

    // Reads the body as text and hands it to deserialize(String)
    @Throws(IOException::class)
    override fun deserialize(responseBody: NetworkResponseBody): ResponseType {
        // string() reads the whole body into memory before parsing. It may throw IOException,
        // which propagates to the caller unchanged.
        return deserialize(responseBody.string())
    }
}
