/*
 * Fetches a UUID reply by building a NetworkTarget for the introspect endpoint and passing it to
 * the injected Network. The target carries the request path, query, headers and a Gson parser for
 * the JSON body. Network.fetch sends the request and returns the stream of results.
 */
package com.fenratia.mobile.auth.domain.repos

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.fenratia.mobile.auth.data.reply.UUIDReply
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import io.reactivex.Observable
import javax.inject.Inject

class GetUUIDRepositoryImpl @Inject constructor(
        private val network: Network
) : GetUUIDRepository {
    override fun fetchUUID(eat: String, sessionID: String, correlationID: String, clientID:String): Observable<NetworkResult<UUIDReply>> =
        object : NetworkTarget<UUIDReply>{
            override val url: String = "/api/introspect"

            // The session, correlation and client IDs are sent twice, once as query parameters and
            // again as headers.
            override val query: Map<String, String> = mutableMapOf("sessionId" to sessionID, "correlationId" to correlationID, "clientId" to clientID)

            // The eat argument goes out only as the X-Authorization header, and the User-Agent
            // value is read from the Network config.
            override val headers: Map<String, String> =  mutableMapOf(
                    "schwab-client-sessionid" to sessionID,
                    "schwab-client-correlid" to correlationID,
                    "client-id" to clientID,
                    "X-Authorization" to eat,
                    "User-Agent" to network.config.userAgent,
                    "Content-Type" to "application/json"
            )

            // A new Gson is built for each reply, and UPPER_CAMEL_CASE maps JSON keys such as
            // "SessionId" to fields such as sessionId.
            override fun deserialize(payload: String): UUIDReply =
                    GsonBuilder()
                            .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                            .disableHtmlEscaping()
                            .serializeNulls()
                            .create()
                            .fromJson(payload, UUIDReply::class.java)

        }.let { networkTarget: NetworkTarget<UUIDReply> ->
            network
                    .fetch(networkTarget)
        }
}
