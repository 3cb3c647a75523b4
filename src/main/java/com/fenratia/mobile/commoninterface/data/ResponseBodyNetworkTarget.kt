package com.fenratia.mobile.commoninterface.data

import java.io.IOException

/**
 * The common network target data structure that indicates a valid service, endpoint, and ready to be requested for data
 *
 * @param ResponseType the deserialized response type being received from the network response body
 */
@Deprecated("Implement NetworkTarget instead")
interface ResponseBodyNetworkTarget<ResponseType : Any> :
    NetworkTarget<ResponseType>,
    ResponseBodyDeserializable<ResponseType> {
        // Delegates to NetworkTarget
        @Throws(IOException::class)
        override fun deserialize(responseBody: NetworkResponseBody): ResponseType {
            // This resolves to NetworkTarget's default, which reads string() and calls
            // deserialize(String). Since that overload throws below, implementers must override
            // this method.
            return super<NetworkTarget>.deserialize(responseBody)
        }

        // Prevent the use of deserialize(String) since deserialize(NetworkResponseBody) should be used
        override fun deserialize(payload: String): ResponseType {
            // Because this overload throws, the inherited deserialize(NetworkResponseBody) default
            // always fails unless a subtype overrides it.
            throw NotImplementedError(
                "This method is not needed, as deserialize(NetworkResponseBody) is used instead"
            )
        }
    }
