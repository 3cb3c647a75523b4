package com.fenratia.mobile.commoninterface.data

import java.io.IOException

/**
 * The common network name data structure that indicates a valid service, endpoint, and ready to be provided an input for a request, and then request for data
 *
 * @param ResponseType the deserialized response type being received from the network response body
 * @param RequestType the serialized type being provided as payload for a request body
 */
@Deprecated("Implement NetworkPayloadTarget instead")
interface ResponseBodyNetworkPayloadTarget<RequestType : Any, ResponseType : Any> :
    NetworkPayloadTarget<RequestType, ResponseType>,
    ResponseBodyDeserializable<ResponseType> {

    // Delegates to NetworkPayloadTarget
    @Throws(IOException::class)
    override fun deserialize(responseBody: NetworkResponseBody): ResponseType {
        // This needs the qualified super call because NetworkPayloadTarget and
        // ResponseBodyDeserializable both declare this member. The call takes
        // NetworkPayloadTarget's default.
        return super<NetworkPayloadTarget>.deserialize(responseBody)
    }

    // Prevent the use of deserialize(String) since deserialize(NetworkResponseBody) should be used
    override fun deserialize(payload: String): ResponseType {
        // Throwing here means that if NetworkPayloadTarget's default deserialize routes through
        // the String overload, it fails unless a subtype overrides one of the two.
        throw NotImplementedError(
            "This method is not needed, as deserialize(NetworkResponseBody) is used instead"
        )
    }

    // Delegates to NetworkPayloadTarget
    @Deprecated("Implement serializeToRequestBody(RequestType) instead")
    override fun serialize(payload: RequestType): String {
        // The String serializer is kept and forwarded to NetworkPayloadTarget. Unlike the
        // request-body variant, it is not blocked.
        return super<NetworkPayloadTarget>.serialize(payload)
    }
}
