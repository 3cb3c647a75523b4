/*
 * Turns a URL, headers, a query map and an optional request object into the target objects that
 * Network expects, and hands back an Observable of NetworkResult for each HTTP verb. Each verb
 * function is inline with reified types. It builds an anonymous NetworkTarget or
 * NetworkPayloadTarget on the spot and passes it to the matching Network call. Those targets use
 * the Gson from gsonProvider to turn the request into a body and the response text into RESPONSE.
 * MarsHttp keeps no state beyond its two constructor values, and Network carries out the request
 * itself.
 */
package com.fenratia.mobile.commonmars

import com.google.gson.reflect.TypeToken
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkRequestBody
import com.fenratia.mobile.commoninterface.data.NetworkResponseBody
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import com.fenratia.mobile.commoninterface.data.WebSocket
import com.fenratia.mobile.commoninterface.data.toNetworkRequestBody
import com.fenratia.mobile.commonmars.dependency.CommonMarsGsonProvider
import io.reactivex.Observable

/**
 * network and gsonProvider must stay public, because the public inline functions below read them
 * and Kotlin does not allow public inline bodies to touch private members.
 */
@Deprecated(message = "Use SuspendNetwork instead")
class MarsHttp(
    val network: Network,
    val gsonProvider: CommonMarsGsonProvider,
){

    /**
     * A bound reference: every call to webSocket() forwards to network.createWebSocket on the
     * Network this instance was built with.
     */
    val webSocket: () -> WebSocket = network::createWebSocket

    /**
     * Returns whatever Observable network.delete yields for this target and request. Because
     * REQUEST and RESPONSE are reified, each call site keeps its full generic types, and the
     * TypeToken below depends on that.
     */
    @Deprecated("Use SuspendNetwork.delete(jfkNetworkPayloadTarget<REQUEST, RESPONSE>(url, headers, query), request) instead")
    inline fun<reified REQUEST : Any,reified RESPONSE: Any?> delete(
        url: String,
        headers: Map<String,String> = emptyMap(),
        query: Map<String,String> = emptyMap(),
        request: REQUEST
    ): Observable<NetworkResult<RESPONSE>> =
        network.delete(object: NetworkPayloadTarget<REQUEST,RESPONSE>{
            // These initializers read the enclosing function's parameters, because Kotlin resolves
            // local names before members of the object being declared.
            override val headers: Map<String, String> = headers
            override val query: Map<String, String> = query
            override val url: String = url
            // The anonymous TypeToken subclass records RESPONSE as written at the call site, for
            // example List<Item> rather than a raw List, so Gson builds the right element type.
            // Since RESPONSE may be nullable, a null result from Gson still fits the declared
            // type.
            override fun deserialize(responseBody: NetworkResponseBody): RESPONSE =
                gsonProvider.gson().fromJson(
                    responseBody.string(),
                    object: TypeToken<RESPONSE>(){}.type)

            // Gson is fetched from the provider on every serialization rather than cached here,
            // and the JSON text becomes the request body.
            override fun serializeToRequestBody(requestBody: REQUEST): NetworkRequestBody =
                gsonProvider.gson().toJson(requestBody).toNetworkRequestBody()
        }, request)

    /**
     * Follows the same pattern as delete but passes a NetworkTarget, which carries no request
     * body, to network.fetch.
     */
    @Deprecated("Use SuspendNetwork.get(jfkNetworkTarget<RESPONSE>(url, headers, query)) instead")
    inline fun<reified RESPONSE: Any?> get(
        url: String,
        headers: Map<String,String> = emptyMap(),
        query: Map<String,String> = emptyMap()
    ): Observable<NetworkResult<RESPONSE>> =
        network.fetch(object: NetworkTarget<RESPONSE>{
            override val headers: Map<String, String> = headers
            override val query: Map<String, String> = query
            override val url: String = url
            // Deserializes exactly as the delete target does, reading the whole response body into
            // a string before parsing.
            override fun deserialize(responseBody: NetworkResponseBody): RESPONSE =
                gsonProvider.gson().fromJson(
                    responseBody.string(),
                    object: TypeToken<RESPONSE>(){}.type)

        })

    /**
     * Identical to delete except that the target goes to network.post.
     */
    @Deprecated("Use SuspendNetwork.post(jfkNetworkPayloadTarget<REQUEST, RESPONSE>(url, headers, query), request) instead")
    inline fun<reified REQUEST : Any, reified RESPONSE: Any?> post(
        url: String,
        headers: Map<String,String> = emptyMap(),
        query: Map<String,String> = emptyMap(),
        request: REQUEST
    ): Observable<NetworkResult<RESPONSE>> =
        network.post(object: NetworkPayloadTarget<REQUEST,RESPONSE>{
            override val headers: Map<String, String> = headers
            override val query: Map<String, String> = query
            override val url: String = url
            override fun deserialize(responseBody: NetworkResponseBody): RESPONSE =
                gsonProvider.gson().fromJson(
                    responseBody.string(),
                    object: TypeToken<RESPONSE>(){}.type)

            override fun serializeToRequestBody(requestBody: REQUEST): NetworkRequestBody =
                gsonProvider.gson().toJson(requestBody).toNetworkRequestBody()
        }, request)

    /**
     * Identical to post except that the target goes to network.put.
     */
    @Deprecated("Use SuspendNetwork.put(jfkNetworkPayloadTarget<REQUEST, RESPONSE>(url, headers, query), request) instead")
    inline fun<reified REQUEST : Any, reified RESPONSE: Any?> put(
        url: String,
        headers: Map<String,String> = emptyMap(),
        query: Map<String,String> = emptyMap(),
        request: REQUEST
    ): Observable<NetworkResult<RESPONSE>> =
        network.put(object: NetworkPayloadTarget<REQUEST,RESPONSE>{
            override val headers: Map<String, String> = headers
            override val query: Map<String, String> = query
            override val url: String = url
            override fun deserialize(responseBody: NetworkResponseBody): RESPONSE =
                gsonProvider.gson().fromJson(
                    responseBody.string(),
                    object: TypeToken<RESPONSE>(){}.type)

            override fun serializeToRequestBody(requestBody: REQUEST): NetworkRequestBody =
                gsonProvider.gson().toJson(requestBody).toNetworkRequestBody()
        }, request)
}
