/*
 * Declares the data source contract for remote check deposit status, with one call per request
 * kind. Each call returns an Observable of NetworkResult wrapping the matching reply type.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckReply
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckRequest
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusRequest
import io.reactivex.Observable

interface RemoteCheckDepositStatusRepository {

    fun fetchRemoteCheckDepositItemStatus(request: RemoteCheckDepositItemStatusRequest): Observable<NetworkResult<RemoteCheckDepositItemStatusReply>>

    /**
     * Unlike the other two calls, this one takes a nullable request, which matches the nullable
     * request carried by the FetchCheckDepositStatus action.
     */
    fun fetchRemoteCheckDepositStatus(request: RemoteCheckDepositStatusRequest?): Observable<NetworkResult<RemoteCheckDepositStatusReply>>
    /**
     * Besides the request, takes the ignoreCachedImages flag supplied by the caller.
     */
    fun fetchRemoteCheckDepositEnlargedCheck(
        request: RemoteCheckDepositEnlargedCheckRequest,
        ignoreCachedImages: Boolean
    ):  Observable<NetworkResult<RemoteCheckDepositEnlargedCheckReply>>

}
