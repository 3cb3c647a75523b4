/*
 * Declares the transfer-details screen's contract as three sealed hierarchies, given to
 * ActionEventView as its Action, State and Event type arguments. Cancel outcomes and the progress
 * dialog carry a TransferDetailsData, and the two events carry navigation data.
 */
package com.fenratia.mobile.module.transfers.presentation.status

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.EditTransferData
import com.fenratia.mobile.module.transfers.data.model.status.TransferCancelRequest
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsData
import com.fenratia.mobile.module.transfers.data.model.status.TransferDetailsRequest

interface TransferDetailsView : ActionEventView<TransferDetailsView.Action, TransferDetailsView.State, TransferDetailsView.Event> {

    sealed class Action {
        /**
         * isRetry defaults to false, so a first load needs only the TransferDetailsRequest.
         */
        data class GetTransferDetails(val detailsRequest: TransferDetailsRequest,
                                      val isRetry: Boolean = false) : Action()

        /**
         * Pairs the cancel request with TransferDetailsData, the same type carried by both cancel
         * outcome states.
         */
        data class CancelTransfer(val cancelRequest: TransferCancelRequest,
                                  val detailsData: TransferDetailsData) : Action()

        data class EditTransfer(val transferDetailsData: EditTransferData) : Action()
        /**
         * doReload has the same meaning as the flag on NavigateToTransfersStatus.
         */
        data class OnBackPress(val doReload: Boolean) : Action()

    }

    sealed class State {
        object InitialTransferDetailsLoad : State()
        data class Loading(val isLoading: Boolean) : State()

        data class Failure(val error: Throwable) : State()

        /**
         * detailsData is nullable only here, so whatever renders this state must handle a success
         * with no data.
         */
        data class TransferDetailsSuccess(val detailsData: TransferDetailsData?) : State()
        data class TransferCancelledSuccess(val detailsData: TransferDetailsData) : State()
        data class TransferCancelledFailure(val detailsData: TransferDetailsData) : State()
        data class ProgressLoadingDialog(val isPreviousFailure: Boolean,
                                         val detailsData: TransferDetailsData) : State()
    }

    sealed class Event {
        /**
         * Carries the same EditTransferData type as the EditTransfer action.
         */
        data class NavigateToCashStep1(val editTransferData: EditTransferData) : Event()
        data class NavigateToTransfersStatus(val doReload: Boolean) : Event()
    }
}
