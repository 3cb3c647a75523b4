/*
 * Carries out the transfer status calls by building an anonymous NetworkPayloadTarget for each
 * request. Each target has a middleware URL, an empty query map, headers from
 * getHeadersMapForInitialConfig and Gson conversion both ways. The status list is read with
 * network.fetch, while the details and cancel calls go through network.post with the caller's
 * request object as the payload. Every call returns the Observable of NetworkResult that network
 * gives back.
 */
package com.fenratia.mobile.module.transfers.data.repository.status

import com.fenratia.mobile.commoninterface.data.Network
import com.fenratia.mobile.commoninterface.data.NetworkPayloadTarget
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.module.transfers.dagger.InitialConfigFlags
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelReply
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelRequest
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsReply
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsRequest
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusDataResponse
import com.fenratia.mobile.module.transfers.data.repository.GsonProvider
import com.fenratia.mobile.module.transfers.data.repository.getHeadersMapForInitialConfig
import io.reactivex.Observable

class TransfersStatusRepositoryImpl(
    private val network: Network,
    private val cmsNetwork: Network,
    private val initialConfigFlags: InitialConfigFlags
) : TransfersStatusRepository {

    /**
     * Taken from GsonProvider once per repository, so all three targets convert requests and
     * replies with the same Gson setup.
     */
    private val gson = GsonProvider.gson

    override fun getTransfersStatusList(): Observable<NetworkResult<TransfersStatusDataResponse>> {
        // No payload argument is passed to fetch, unlike the two post calls below.
        return network.fetch(
            target = object :
                NetworkPayloadTarget<String, TransfersStatusDataResponse> {

                override val url = "mobileMiddleware.Transfers/V1/Transfers/transfers/status"

                override val query = mapOf<String, String>()

                // The resource version header set to 2.0 is placed in a mutable map and passed
                // along with the flags, which getHeadersMapForInitialConfig combines into the
                // final headers.
                override val headers = getHeadersMapForInitialConfig(
                    initialConfigFlags,
                    mutableMapOf("Schwab-Resource-Version" to "2.0")
                )

                // Gson's toJson on a String produces a quoted, escaped JSON string, not the raw
                // text.
                override fun serialize(payload: String): String =
                    gson.toJson(payload)

                // The whole response body is parsed into TransfersStatusDataResponse; body fields
                // that the class has no match for are ignored by Gson.
                override fun deserialize(payload: String): TransfersStatusDataResponse =
                    gson.fromJson(payload, TransfersStatusDataResponse::class.java)
            }
        )
    }

    override fun getTransferDetails(request: TransferDetailsRequest): Observable<NetworkResult<TransferDetailsReply>> {
        // The request is sent as the post body through serialize below, and the reply body is
        // parsed into TransferDetailsReply.
        return network.post(
            target = object :
                NetworkPayloadTarget<TransferDetailsRequest, TransferDetailsReply> {

                override val url =
                    "mobileMiddleware.Transfers/V1/Transfers/transfers/details"

                override val query = mapOf<String, String>()

                // Asks for the same resource version 2.0 as the status list.
                override val headers = getHeadersMapForInitialConfig(
                    initialConfigFlags,
                    mutableMapOf("Schwab-Resource-Version" to "2.0")
                )

                override fun serialize(payload: TransferDetailsRequest): String =
                    gson.toJson(payload)

                override fun deserialize(payload: String): TransferDetailsReply =
                    gson.fromJson(payload, TransferDetailsReply::class.java)

            },
            payload = request
        )
    }

    /**
     * Cancellation is sent as a post to the delete path, with the request object as the body.
     */
    override fun cancelTransfer(request: TransferCancelRequest): Observable<NetworkResult<TransferCancelReply>> {
        return network.post(
            target = object :
                NetworkPayloadTarget<TransferCancelRequest, TransferCancelReply> {

                override val url = "mobileMiddleware.Transfers/V1/Transfers/transfers/delete"

                override val query = mapOf<String, String>()

                // Unlike the other two calls, this one adds no resource version header, so its
                // headers come only from the config flags.
                override val headers = getHeadersMapForInitialConfig(initialConfigFlags)

                override fun serialize(payload: TransferCancelRequest): String =
                    gson.toJson(payload)

                override fun deserialize(payload: String): TransferCancelReply =
                    gson.fromJson(payload, TransferCancelReply::class.java)

            },
            payload = request
        )
    }
}
