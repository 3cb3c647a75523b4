/*
 * Declares the contract for fetching tenant configuration for a session ID as a NetworkResult
 * stream.
 */
package com.fenratia.mobile.auth.domain.repos

import com.fenratia.mobile.auth.data.reply.TenantConfigReply
import com.fenratia.mobile.commoninterface.data.NetworkResult
import io.reactivex.Observable

interface TenantConfigRepository {
    fun fetchConfig(sessionID: String): Observable<NetworkResult<TenantConfigReply>>
}
