package com.fenratia.mobile.commoninterface.data

/**
 * Turns a typed payload into a NetworkRequestBody. The non-null bound on RequestType means a null
 * payload cannot be passed.
 */
interface RequestBodySerializeable<RequestType : Any> {
    /**
     * Serializes the payload data into a [NetworkRequestBody]
     *
     * This will transform the payload data into the request body data sent with the request
     */
    fun serializeToRequestBody(requestBody: RequestType): NetworkRequestBody
}
