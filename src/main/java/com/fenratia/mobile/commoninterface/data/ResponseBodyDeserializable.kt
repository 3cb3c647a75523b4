package com.fenratia.mobile.commoninterface.data

import java.io.IOException

/**
 * Provides the deserialization of the response body received from the server into a response model
 */
interface ResponseBodyDeserializable<ResponseType> {
    /**
     * Deserializes the response body of the network payload when received
     *
     * Call to deserialize into a `ResponseType` type instance, such as a [List] or a single deserialized model
     */
    @Throws(IOException::class)
    fun deserialize(responseBody: NetworkResponseBody): ResponseType
}
