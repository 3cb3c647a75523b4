/*
 * Implements the transfer operations over two Network clients: the main one handles account pairs,
 * pair validation, submits and ACH date checks, while a separate one serves CMS assets. Each call
 * builds a one-off anonymous target that carries the headers, query, URL and Gson-based serialize
 * or deserialize step. That target goes to fetch for reads or to post for calls with a body.
 * Headers come from getHeadersMapForInitialConfig, evaluated when the target is created, so the
 * flags as they stand at call time apply.
 */
package com.fenratia.mobile.module.transfers.data.repository

import com.google.gson.Gson
import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.data.NetworkTarget
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags
import com.fenratia.mobile.module.transfers.data.model.AccountPairsReply
import com.fenratia.mobile.module.transfers.data.model.AchValidateDatesReply
import com.fenratia.mobile.module.transfers.data.model.CmsAssetResponse
import com.fenratia.mobile.module.transfers.data.model.SubmitResponse
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.data.model.ValidatePairReply
import com.fenratia.mobile.module.transfers.data.model.ValidatePairRequest
import io.reactivex.Observable

class TransfersRepositoryImpl(
    private val network: Network,
    private val cmsNetwork: Network,
    private val initialConfigFlags: InitialConfigFlags
) : TransfersRepository {

    /**
     * Because this is the shared instance, requests and replies here get the same null-writing,
     * unescaped settings and custom serializers that GsonProvider sets up.
     */
    private val gson: Gson = GsonProvider.gson

    companion object {
        private const val ACCOUNT_PAIRS_URL_PATH = "mobileMiddleware.Transfers/V1/Transfers/transfers/accountpairs"
        private const val VALIDATE_PAIR_URL_PATH = "mobileMiddleware.Transfers/V1/Transfers/transfers/validatepair"
        private const val ACH_DATES_URL_PATH = "mobileMiddleware.Transfers/V1/Transfers/transfers/validatedates?"
        private const val SUBMIT_TRANSFER_PATH = "mobileMiddleware.Transfers/V1/Transfers/transfers/submit"
        private const val CHANGE_TRANSFER_PATH = "mobileMiddleware.Transfers/V1/Transfers/transfers/change"
    }

    override fun getAccountPairs(): Observable<NetworkResult<AccountPairsReply>> {
        return network.fetch(
            object : NetworkTarget<AccountPairsReply> {
                // The map is seeded with resource version 2.0 before the config headers are added.
                // The config keys differ from this one, so it is never overwritten.
                override val headers: Map<String, String> =
                    getHeadersMapForInitialConfig(
                        initialConfigFlags,
                        mutableMapOf("Schwab-Resource-Version" to "2.0")
                    )
                override val query: Map<String, String> = emptyMap()
                override val url: String = ACCOUNT_PAIRS_URL_PATH

                override fun deserialize(payload: String): AccountPairsReply {
                    return gson.fromJson(payload, AccountPairsReply::class.java)
                }
            })
    }

    /**
     * Posts the pair-validation request; serialize produces the body and deserialize parses the
     * reply, both through the shared Gson.
     */
    override fun getValidatePair(request: ValidatePairRequest): Observable<NetworkResult<ValidatePairReply>> {
        return network.post(
            object : NetworkPayloadTarget<ValidatePairRequest, ValidatePairReply> {
                // Uses the same 2.0 resource version seed as getAccountPairs.
                override val headers: Map<String, String> =
                    getHeadersMapForInitialConfig(
                        initialConfigFlags,
                        mutableMapOf("Schwab-Resource-Version" to "2.0")
                    )

                override val query: Map<String, String> = emptyMap()
                override val url: String = VALIDATE_PAIR_URL_PATH

                // Because serializeNulls is on, unset request fields are sent as explicit nulls.
                override fun serialize(payload: ValidatePairRequest): String {
                    return gson.toJson(payload)
                }

                override fun deserialize(payload: String): ValidatePairReply {
                    return gson.fromJson(payload, ValidatePairReply::class.java)
                }
            }, payload = request
        )
    }

    override fun submitResponse(isEditFlow: Boolean, request: TransferRequest): Observable<NetworkResult<SubmitResponse>> {

        return network.post(
            object : NetworkPayloadTarget<TransferRequest, SubmitResponse> {

                // Unlike the pair calls, no resource version header is seeded here, so only the
                // non-empty config headers are sent.
                override val headers: Map<String, String> =
                    getHeadersMapForInitialConfig(
                        initialConfigFlags
                    )

                override val query: Map<String, String> = emptyMap()
                // Chooses the endpoint: isEditFlow false goes to the submit path and true to the
                // change path, with the same body and reply type.
                override val url: String = when (isEditFlow) {
                    false -> SUBMIT_TRANSFER_PATH
                    else -> CHANGE_TRANSFER_PATH
                }

                override fun serialize(payload: TransferRequest): String {
                    return gson.toJson(payload)
                }

                override fun deserialize(payload: String): SubmitResponse {
                    return gson.fromJson(payload, SubmitResponse::class.java)
                }
            }, payload = request
        )
    }

    override fun getCmsAsset(assetId: String): Observable<NetworkResult<CmsAssetResponse>> {
        // Goes through cmsNetwork instead of the transfers client, though it reuses the same
        // config headers.
        return cmsNetwork.fetch(object : NetworkTarget<CmsAssetResponse> {
            override val headers: Map<String, String> =
                getHeadersMapForInitialConfig(
                    initialConfigFlags
                )
            override val query: Map<String, String> = emptyMap()
            // The assetId is inserted into the path as given; for an id abc123 the URL becomes
            // api/asset/abc123.
            override val url: String = "api/asset/${assetId}"

            override fun deserialize(payload: String): CmsAssetResponse {
                // The reply is not parsed with Gson; the raw payload string is wrapped as-is in
                // CmsAssetResponse.
                return CmsAssetResponse(payload)
            }
        })
    }

    /**
     * Fetches the ACH date check, sending the requested date and account type as query parameters
     * rather than in a body.
     */
    override fun getAchDates(requestedDateString: String, accountTypeCode: Int): Observable<NetworkResult<AchValidateDatesReply>> {
        return network.fetch(
            object : NetworkTarget<AchValidateDatesReply> {
                override val headers: Map<String, String> =
                    getHeadersMapForInitialConfig(initialConfigFlags)
                // Query values must be strings, so the code is converted: accountTypeCode 2 is
                // sent as accountType=2. The requestedDateString is passed through in whatever
                // format the caller built.
                override val query: Map<String, String> = mapOf(
                    "requestedDate" to requestedDateString,
                    "accountType" to accountTypeCode.toString()
                )
                override val url: String = ACH_DATES_URL_PATH

                override fun deserialize(payload: String): AchValidateDatesReply {
                    return gson.fromJson(payload, AchValidateDatesReply::class.java)
                }
            })
    }
}
