package com.fenratia.mobile.commoninterface.data

import java.io.IOException

/**
 * The common network name data structure that indicates a valid service, endpoint, and ready to be provided an input for a request, and then request for data
 *
 * @param ResponseType the deserialized response type being received from the network response body
 * @param RequestType the serialized type being provided as payload for a request body
 */
@Deprecated("Implement NetworkPayloadTarget instead")
interface RequestBodyNetworkPayloadTarget<RequestType : Any, ResponseType : Any> :
    NetworkPayloadTarget<RequestType, ResponseType>,
    ResponseBodyDeserializable<ResponseType>,
    RequestBodySerializeable<RequestType> {
        // Delegates to NetworkPayloadTarget
        @Throws(IOException::class)
        override fun deserialize(responseBody: NetworkResponseBody): ResponseType {
            // The explicit super qualifier is needed because two inherited interfaces declare this
            // member. It picks NetworkPayloadTarget's default implementation.
            return super<NetworkPayloadTarget>.deserialize(responseBody)
        }

        // Delegates to NetworkPayloadTarget
        override fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody {
            // Request bodies are built by NetworkPayloadTarget's default through this override, so
            // a subtype that overrides only serialize(String) is not used for the body.
            return super<NetworkPayloadTarget>.serializeToRequestBody(requestBody)
        }

        // Prevent the use of deserialize(String)
        override fun deserialize(payload: String): ResponseType {
            // Overriding with a throw means deserialize(NetworkResponseBody) must never fall back
            // to the String overload. Any path that reaches it fails with NotImplementedError.
            throw NotImplementedError(
                "This method is not needed, as deserialize(NetworkResponseBody) is used instead"
            )
        }

        // Prevent the use of serialize(RequestType)
        override fun serialize(payload: RequestType): String {
            // Any caller that still uses the String serializer gets NotImplementedError here.
            // Bodies must go through serializeToRequestBody.
            throw NotImplementedError(
                "This method is not needed, as serialize(NetworkRequestBody) is used instead"
            )
        }
    }
