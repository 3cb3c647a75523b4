/*
 * Wraps the remote check deposit endpoints behind the repository interface, so that each call
 * becomes an Observable of NetworkResult. Status and item status are POSTed as JSON payloads to
 * URLs built from jfkUrl, and their errors are rebuilt from network.events. Enlarged check images
 * are fetched with a GET. Each image is kept in the shared Cache together with the irn it was
 * fetched for, so a later request for the same irn and face is answered without a network call.
 * The bank brokerage and terms continue calls build their replies locally and make no request.
 */
package com.fenvetro.tdmobile.banking.remotecheckdeposit.data.repository

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.commoninterface.data.CacheKey
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.network.json_utils.JsonCalendarSerializer
import com.fenratia.mobile.status.data.EnrollmentStatus
import com.fenratia.mobile.status.data.RemoteCheckDepositBankBrokerageData
import com.fenratia.mobile.status.data.RemoteCheckDepositBankBrokerageReply
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckReply
import com.fenratia.mobile.status.data.RemoteCheckDepositEnlargedCheckRequest
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusReply
import com.fenratia.mobile.status.data.RemoteCheckDepositStatusRequest
import com.fenratia.mobile.status.data.TermsandConditionsStatus
import com.fenratia.mobile.status.data.enrollment.RDCAccountList
import com.fenratia.mobile.status.domain.RemoteCheckDepositStatusRepository
import com.fenratia.mobile.terms.data.RdcAcceptTermsAndConditionsRequest
import com.fenratia.mobile.terms.data.RemoteCheckDepositTermsReply
import com.fenratia.mobile.terms.data.TermsAcceptData

import io.reactivex.Observable

import java.util.Calendar

/**
 * jfkUrl is joined to each endpoint path with no separator added, so it must end with a slash.
 * Every request sends headersMap as its headers.
 */
class RemoteCheckDepositStatusRepositoryImpl constructor(

        private val network: Network,
        private val jfkUrl: String,
        private val cache: Cache,
        private val headersMap: Map<String, String>) : RemoteCheckDepositStatusRepository {

    companion object {
        private const val ENLARGED_FRONT_CHECK_KEY = "cache.enlargedFrontCheck.key"
        private const val ENLARGED_BACK_CHECK_KEY = "cache.enlargedBackCheck.key"

        private const val FRONT_IRN_KEY = "cache.frontIrn.key"
        private const val BACK_IRN_KEY = "cache.backIrn.key"

        /**
         * Passed as the interval of all four cache keys below. Front and back entries therefore
         * expire on the same schedule.
         */
        private const val DEFAULT_CACHE_INTERVAL = 120
    }

    /**
     * Data is rewrapped unchanged. Any Error is replaced by a network ServiceError whose exception
     * message is network.events.toString(), so the original error is not passed on.
     */
    private fun <T> normalizeStatusResult(it: NetworkResult<T>) =
            when (it) {
                is NetworkResult.Data -> NetworkResult.Data(it.result)
                is NetworkResult.Error -> NetworkResult.Error<T>(ServiceError.Network(Exception(network.events.toString())))
            }

    /**
     * Same mapping as normalizeStatusResult, applied to item status replies.
     */
    private fun <T> normalizeItemStatusResult(it: NetworkResult<T>) =
            when (it) {
                is NetworkResult.Data -> NetworkResult.Data(it.result)
                is NetworkResult.Error -> NetworkResult.Error<T>(ServiceError.Network(Exception(network.events.toString())))
            }

    /**
     * The as? cast turns an Error result into null before it is stored, so only Data replies are
     * kept as images. A face of "FRONT" selects the front key, and every other face selects the
     * back key. The result is returned unchanged, so callers see the same value that was cached.
     */
    private fun cacheEnlargedCheck(request: RemoteCheckDepositEnlargedCheckRequest, enlargedCheckNetworkResult: NetworkResult<RemoteCheckDepositEnlargedCheckReply>): NetworkResult<RemoteCheckDepositEnlargedCheckReply> {
        cache.set(enlargedCheckNetworkResult as? NetworkResult.Data, if (request.face == "FRONT") enlargedFrontCheckKey else enlargedBackCheckKey)
        return (enlargedCheckNetworkResult)
    }

    /**
     * Holds the whole NetworkResult, not just the reply. A cache hit can therefore be emitted
     * directly as the Observable's value.
     */
    private val enlargedFrontCheckKey = CacheKey<NetworkResult<RemoteCheckDepositEnlargedCheckReply>>(emptyList(), ENLARGED_FRONT_CHECK_KEY, DEFAULT_CACHE_INTERVAL)
    private val enlargedBackCheckKey = CacheKey<NetworkResult<RemoteCheckDepositEnlargedCheckReply>>(emptyList(), ENLARGED_BACK_CHECK_KEY, DEFAULT_CACHE_INTERVAL)

    /**
     * Records which irn the cached image of each face belongs to. A cached image is reused only
     * when this irn equals the requested one.
     */
    private val frontIrnKey = CacheKey<String>(emptyList(), FRONT_IRN_KEY, DEFAULT_CACHE_INTERVAL)
    private val backIrnKey = CacheKey<String>(emptyList(), BACK_IRN_KEY, DEFAULT_CACHE_INTERVAL)

    /**
     * The request is ignored. It emits one Data reply built from empty strings, zeros, null fields
     * and empty account lists, and makes no network call.
     */
    override fun fetchRemoteCheckDepositBankBrokerage(request: RemoteCheckDepositItemStatusRequest): Observable<NetworkResult<RemoteCheckDepositBankBrokerageReply>> {
        return Observable.just(NetworkResult.Data(
                RemoteCheckDepositBankBrokerageReply(
                        RemoteCheckDepositBankBrokerageData(
                                "",
                                "",
                                0,
                                "",
                                0,
                                EnrollmentStatus(null, null, null, null),
                                EnrollmentStatus(null, null, null, null),
                                TermsandConditionsStatus(null, false, null, null, null, null, null, null),
                                TermsandConditionsStatus(null, false, null, null, null, null, null, null),
                                RDCAccountList(arrayListOf()),
                                RDCAccountList(arrayListOf()),
                                null
                        ),
                        "",
                        "",
                        null,
                        null
                )))
    }

    override fun fetchRemoteCheckDepositStatus(request: RemoteCheckDepositStatusRequest): Observable<NetworkResult<RemoteCheckDepositStatusReply>> {
        val target = object : NetworkPayloadTarget<RemoteCheckDepositStatusRequest, RemoteCheckDepositStatusReply>() {
            override val query: Map<String, String> = emptyMap()

            // Posts to the checks list endpoint with no query parameters.
            override val url: String = jfkUrl + "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/list"

            override val headers: Map<String, String> = headersMap

            // UPPER_CAMEL_CASE capitalises each field name, so a field accountId is sent as
            // AccountId. serializeNulls writes null fields as explicit JSON nulls instead of
            // leaving them out. The hierarchy adapter also covers Calendar subclasses.
            override fun serialize(payload: RemoteCheckDepositStatusRequest): String {
                return GsonBuilder()
                        .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                        .disableHtmlEscaping()
                        .serializeNulls()
                        .registerTypeHierarchyAdapter(Calendar::class.java, JsonCalendarSerializer())
                        .create()
                        .toJson(payload)
            }

            // Uses the same naming policy, so a reply key AccountId fills the field accountId.
            // registerTypeAdapter matches only fields declared exactly as Calendar.
            override fun deserialize(payload: String): RemoteCheckDepositStatusReply {
                val gsonBuilder = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).disableHtmlEscaping().serializeNulls()
                gsonBuilder.registerTypeAdapter(Calendar::class.java, JsonCalendarSerializer())
                return gsonBuilder.create().fromJson<RemoteCheckDepositStatusReply>(payload, RemoteCheckDepositStatusReply::class.java)
            }
        }

        // Each emission of network.post is normalised. An Error therefore carries the network
        // events text instead of its own cause.
        return network.post(target, request).map { normalizeStatusResult(it) }
    }

    /**
     * Unlike the status call, this one uses default Gson naming in both directions.
     */
    override fun fetchRemoteCheckDepositItemStatus(request: RemoteCheckDepositItemStatusRequest): Observable<NetworkResult<RemoteCheckDepositItemStatusReply>> {
        val target = object : NetworkPayloadTarget<RemoteCheckDepositItemStatusRequest, RemoteCheckDepositItemStatusReply>() {
            override val query: Map<String, String> = emptyMap()

            override val url: String = jfkUrl + "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/detail"

            override val headers: Map<String, String> = headersMap

            // Default Gson keeps field names as declared and leaves null fields out of the JSON.
            override fun serialize(payload: RemoteCheckDepositItemStatusRequest): String {
                return Gson().toJson(payload)
            }

            // The naming policy is left at the default, so reply keys must match the Kotlin field
            // names exactly.
            override fun deserialize(payload: String): RemoteCheckDepositItemStatusReply {
                val builder = GsonBuilder()
                builder.registerTypeHierarchyAdapter(Calendar::class.java, JsonCalendarSerializer())
                return builder.create().fromJson(payload, RemoteCheckDepositItemStatusReply::class.java)
            }

        }

        // Errors are replaced in the same way as in fetchRemoteCheckDepositStatus.
        return network.post(target, request).map { normalizeItemStatusResult(it) }
    }

    /**
     * The request is ignored. It emits one Data reply with an empty accept list and fixed
     * timeStamp and activityId strings.
     */
    override fun onRemoteCheckDepositContinue(request: RdcAcceptTermsAndConditionsRequest): Observable<NetworkResult<RemoteCheckDepositTermsReply>> {
        return Observable.just(NetworkResult.Data(
                RemoteCheckDepositTermsReply(
                        TermsAcceptData(arrayListOf()),
                        "timeStamp",
                        "activityId",
                        null,
                        null)))
    }

    /**
     * All four cache entries are read before the face is checked. Suppose the cached front irn is
     * "A" and the front image is non-null: a FRONT request for irn "A" returns it without calling
     * the network, while a request for "B" fetches a new image. A face other than FRONT or BACK
     * never gets a cache hit.
     */
    override fun fetchRemoteCheckDepositEnlargedCheck(request: RemoteCheckDepositEnlargedCheckRequest): Observable<NetworkResult<RemoteCheckDepositEnlargedCheckReply>> {
        val cachedEnlargedFrontCheckResult = cache.item(enlargedFrontCheckKey)?.value
        val cachedEnlargedBackCheckResult = cache.item(enlargedBackCheckKey)?.value
        val cachedFrontIrn = cache.item(frontIrnKey)?.value
        val cachedBackIrn = cache.item(backIrnKey)?.value

        // reuse the cached front image when it was fetched for the same irn
        if (request.face == "FRONT" && request.irn == cachedFrontIrn && cachedEnlargedFrontCheckResult.isNotNull()) {
            return Observable.just(cachedEnlargedFrontCheckResult)
        }
        // reuse the cached back image when it was fetched for the same irn
        if (request.face == "BACK" && request.irn == cachedBackIrn && cachedEnlargedBackCheckResult.isNotNull()) {
            return Observable.just(cachedEnlargedBackCheckResult)
        }

        val target = object : NetworkTarget<RemoteCheckDepositEnlargedCheckReply>() {
            // irn and face are appended as raw path segments with no encoding.
            override val url: String = jfkUrl + "api/mobileMiddleware.RemoteDeposit/v1/RemoteDepositPort/deposit/checks/images/base64/" + request.irn + "/" + request.face

            override val query: Map<String, String> = emptyMap()

            override val headers: Map<String, String> = headersMap

            override fun deserialize(payload: String): RemoteCheckDepositEnlargedCheckReply {
                return Gson().fromJson(payload, RemoteCheckDepositEnlargedCheckReply::class.java)
            }
        }

        // This is a GET with no payload. Errors pass through as they are, with no normalisation.
        val enlargedCheckObservable = network.fetch(target)

        // Caching happens in map, so the image and irn entries are written only when the fetch
        // emits a result.
        return enlargedCheckObservable.map {
            // remember which irn the requested face belongs to
            cache.set(request.irn, if (request.face == "FRONT") frontIrnKey else backIrnKey)
            // The irn entry is written before the image entry on every emission. An Error stores
            // the irn with a null image, and the non-null check above then forces a refetch.
            cacheEnlargedCheck(request, it)
        }
    }
}
