/*
 * Declares the contract for fetching a UUID reply over the network as a stream of NetworkResult
 * values.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.auth.data.reply.UUIDReply
import com.fenratia.mobile.commoninterface.data.NetworkResult
import io.reactivex.Observable

interface GetUUIDRepository {
    fun fetchUUID(eat: String, sessionID: String, correlationID: String, clientID: String): Observable<NetworkResult<UUIDReply>>
}
