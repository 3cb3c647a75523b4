/*
 * Defines the transfer details service as two sealed message sets: callers send Action values and
 * get back Result values through the Service base type. Cancellation has its own progress, success
 * and failure results, and any other error arrives as Failure carrying a Throwable.
 */
package com.fenratia.mobile.module.transfers.domain.status

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelRequest
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsReply
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsRequest

interface TransferDetailsService : Service<TransferDetailsService.Action, TransferDetailsService.Result> {

    sealed class Action {
        data class OnBackPress(val doReload: Boolean) : Action()
        data class EditTransfer(val editTransferData: EditTransferData) : Action()
        data class CancelTransfer(val cancelRequest: TransferCancelRequest, val detailsData: TransferDetailsData) : Action()
        data class GetTransferDetailsData(val request: TransferDetailsRequest) : Action()
    }

    /**
     * The reply is nullable, so a TransferDetailsSuccess can hold a model with no details data,
     * and consumers must check for null.
     */
    data class TransferDetailsModel(val transfersDetailsData: TransferDetailsReply?)

    sealed class Result {
        data class BackPressInvoked(val doReload: Boolean) : Result()
        data class EditTransferClicked(val editTransferData: EditTransferData) : Result()
        /**
         * The three cancellation results carry the same TransferDetailsData type that
         * CancelTransfer sends, so a consumer can tell which transfer each result belongs to.
         */
        data class ShowProgressLoadingDialog(val detailsData: TransferDetailsData) : Result()
        data class TransferCancelledSuccess(val detailsData: TransferDetailsData) : Result()
        data class TransferCancelledFailure(val detailsData: TransferDetailsData) : Result()
        data class TransferDetailsSuccess(val response: TransferDetailsModel) : Result()
        data class ShowLoading(val show: Boolean) : Result()
        data class Failure(val error: Throwable) : Result()
    }
}
