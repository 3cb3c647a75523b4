/*
 * Adapts the older string-based serialize into the NetworkRequestBody path and keeps both
 * deserialize forms on NetworkTarget's defaults.
 */
package com.fenratia.mobile.commoninterface.data

/**
 * The terms Request & Payload are used interchangeably
 */

@Deprecated("Use SuspendNetwork.PayloadTarget<RequestType, ResponseType, ErrorResponseType> along with SuspendNetwork instead")
interface NetworkPayloadTarget<RequestType : Any, ResponseType>: NetworkTarget<ResponseType>, RequestBodySerializeable<RequestType> {
    /**
     * By default, the string from serialize becomes a JSON UTF-8 body, so implementers must
     * override this or serialize, or else NotImplementedError is thrown.
     */
    override fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody = serialize(requestBody).toNetworkRequestBody()

    @Deprecated("Implement serializeToRequestBody(RequestType) instead")
    fun serialize(payload: RequestType): String {
        throw NotImplementedError("Implement serializeToRequestBody(RequestType) instead")
    }

    /**
     * Explicitly forwards to NetworkTarget's implementation, as the deserialize overload below
     * also does.
     */
    override fun deserialize(responseBody: NetworkResponseBody): ResponseType = super<NetworkTarget>.deserialize(responseBody)

    @Deprecated("Implement deserialize(responseBody) instead")
    override fun deserialize(payload: String): ResponseType = super<NetworkTarget>.deserialize(payload)

}
