package com.fenratia.mobile.module.transfers.data.repository.status

import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelReply
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelRequest
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsReply
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsRequest
import com.fenratia.mobile.module.transfers.data.model.status.TransfersStatusDataResponse
import io.reactivex.Observable

/**
 * Every call defaults to an empty Observable, so an implementation that leaves a method out
 * completes without emitting any result.
 */
interface TransfersStatusRepository {

    /**
     * Fetches the transfer status list.
     */
    fun getTransfersStatusList(): Observable<NetworkResult<TransfersStatusDataResponse>> {
        // Completes at once with no emission.
        return Observable.empty()
    }

    /**
     * Fetches details of specific transfer
     *
     * @param [request] data required to fetch the details
     */
    fun getTransferDetails(request: TransferDetailsRequest): Observable<NetworkResult<TransferDetailsReply>> {
        return Observable.empty()
    }

    /**
     * Send request to cancel transfer
     *
     * @param [request] data required to trigger the request
     */
    fun cancelTransfer(request: TransferCancelRequest): Observable<NetworkResult<TransferCancelReply>> {
        return Observable.empty()
    }
}
