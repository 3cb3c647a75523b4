/*
 * Fetches remote check deposit status lists, item details and enlarged check images from paths
 * built on an injected base URL, returning each as an Observable of NetworkResult. Enlarged images
 * use a cache with one slot per face, holding the irn last fetched and its image data. A later
 * request for the same face and irn is answered from that slot without a network call. Passing
 * ignoreCachedImages clears the face's slot first, which forces a fetch that refills it.
 */
package com.fenratia.mobile.module.remotecheckdeposit.repository

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.SuspendNetwork
import com.fenratia.mobile.commonmars.utils.JfkErrorBody
import com.fenratia.mobile.module.remotecheckdeposit.dependency.RemoteCheckDepositModule.Companion.trimApi
import com.fenratia.mobile.remotecheckdeposit.data.fetchLegacy
import com.fenratia.mobile.remotecheckdeposit.data.mapToLegacyResponse
import com.fenratia.mobile.remotecheckdeposit.data.postLegacy
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckData
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckReply
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckRequest
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusRequest
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

/**
 * jfkUrl is a Lazy, so the base URL is read through get() on each call rather than at
 * construction, and trimApi is applied before the path is appended.
 */
class RemoteCheckDepositStatusRepositoryImpl @Inject constructor(
        private val suspendNetwork: SuspendNetwork,
        private val cache: Cache2,
        @Named(" com.fenratia.mobile.module.remotecheckdeposit.dependency.jfknetwork") private val jfkUrl: Lazy<String>
) : RemoteCheckDepositStatusRepository {

    override fun fetchRemoteCheckDepositStatus(request: RemoteCheckDepositStatusRequest?): Observable<NetworkResult<RemoteCheckDepositStatusReply>> {
        val url = "${jfkUrl.get().trimApi()}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/list"
        // A null request is sent as a fetchLegacy call to the list URL; a non-null one is posted
        // as the request body to the same URL.
        return if (request == null) {
            suspendNetwork.fetchLegacy<RemoteCheckDepositStatusReply>(url)
        } else {
            suspendNetwork.postLegacy<RemoteCheckDepositStatusRequest, RemoteCheckDepositStatusReply>(url, request = request)
        }
    }

    /**
     * Item detail always goes through postLegacy with the request as its body.
     */
    override fun fetchRemoteCheckDepositItemStatus(request: RemoteCheckDepositItemStatusRequest): Observable<NetworkResult<RemoteCheckDepositItemStatusReply>> {
        val url = "${jfkUrl.get().trimApi()}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/detail"
        return suspendNetwork.postLegacy<RemoteCheckDepositItemStatusRequest, RemoteCheckDepositItemStatusReply>(url, request = request)
    }

    override fun fetchRemoteCheckDepositEnlargedCheck(request: RemoteCheckDepositEnlargedCheckRequest, ignoreCachedImages: Boolean): Observable<NetworkResult<RemoteCheckDepositEnlargedCheckReply>> {
        // With ignoreCachedImages true the cache is never read, so this call always reaches the
        // network.
        if (ignoreCachedImages) {
            clearEnlargedCheck(request.face)
        } else {
            // A miss or a null cached value falls through to the network fetch below.
            val cachedData = getCachedEnlargedCheck(request)
            if (cachedData != null) {
                return Observable.just(NetworkResult.Data(RemoteCheckDepositEnlargedCheckReply(cachedData)))
            }
        }

        // The irn and face go into the path, so irn "123" with face "FRONT" ends in
        // images/base64/123/FRONT.
        val url = "${jfkUrl.get().trimApi()}api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/images/base64/${request.irn}/${request.face}"
        return suspendNetwork.fetchLegacy<RemoteCheckDepositEnlargedCheckReply>(url)
            .doOnNext {
                // The request's irn is written to the cache when a response arrives, just before its
                // image data, so a failed fetch can leave the irn beside missing image data.
                cache.set(request.irn, if (request.face == FRONT_FACE_VALUE)RdcCacheKeys.ENLARGED_FRONT_CHECK_IRN else RdcCacheKeys.ENLARGED_BACK_CHECK_IRN)
            }.map { enlargedCheckNetworkResult ->
                cache.set(
                    if (enlargedCheckNetworkResult is NetworkResult.Data) enlargedCheckNetworkResult.result.data else null,
                    if (request.face == FRONT_FACE_VALUE) RdcCacheKeys.ENLARGED_FRONT_CHECK_DATA else RdcCacheKeys.ENLARGED_BACK_CHECK_DATA
                )
                // The data slot gets the reply's data on a Data result and null otherwise, and the
                // result itself is passed on unchanged so callers still see errors.
                enlargedCheckNetworkResult
            }
    }

    /**
     * Any face other than FRONT clears the back keys.
     */
    private fun clearEnlargedCheck(face: String) {
        cache.removeItem(if (face == FRONT_FACE_VALUE)RdcCacheKeys.ENLARGED_FRONT_CHECK_DATA else RdcCacheKeys.ENLARGED_BACK_CHECK_DATA)
        cache.removeItem(if (face == FRONT_FACE_VALUE)RdcCacheKeys.ENLARGED_FRONT_CHECK_IRN else RdcCacheKeys.ENLARGED_BACK_CHECK_IRN)
    }

    /**
     * Data is returned only when the face equals FRONT or BACK exactly and the irn matches the one
     * stored for that face; any other face always gives null.
     */
    private fun getCachedEnlargedCheck(request: RemoteCheckDepositEnlargedCheckRequest): RemoteCheckDepositEnlargedCheckData? {
        return if (request.face == FRONT_FACE_VALUE && request.irn == cache.item(RdcCacheKeys.ENLARGED_FRONT_CHECK_IRN)) {
            cache.item(RdcCacheKeys.ENLARGED_FRONT_CHECK_DATA)
        } else if (request.face == BACK_FACE_VALUE && request.irn == cache.item(RdcCacheKeys.ENLARGED_BACK_CHECK_IRN)) {
            cache.item(RdcCacheKeys.ENLARGED_BACK_CHECK_DATA)
        } else {
            null
        }
    }

    /**
     * request.face is compared to these values with case-sensitive ==, so "front" matches neither.
     */
    companion object {
        @Deprecated("intermediate fix for legacy code to set requesting face value")
        const val FRONT_FACE_VALUE = "FRONT"

        @Deprecated("intermediate fix for legacy code to set requesting face value")
        const val BACK_FACE_VALUE = "BACK"
    }

}
