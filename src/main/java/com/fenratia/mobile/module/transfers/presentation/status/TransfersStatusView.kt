/*
 * Declares the transfers status screen's contract: Action values come in from the UI, State values
 * describe what to render, and Event values carry one-off navigation requests, all three mapped by
 * the view model in this package.
 */
package com.fenratia.mobile.module.transfers.presentation.status

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusService

interface TransfersStatusView : ActionEventView<TransfersStatusView.Action, TransfersStatusView.State, TransfersStatusView.Event> {

    sealed class State {
        data class Loading(val isLoading: Boolean) : State()
        data class Failure(val error: Throwable) : State()

        data class TransfersStatusSuccess(val response: TransfersStatusService.TransfersStatusModel) : State()
        object TransfersStatusEmptyList : State()
    }

    sealed class Action {
        /**
         * isRetry defaults to false, and the view model lets only the first non-retry request
         * through while admitting every retry.
         */
        data class GetTransfersStatusData(val isRetry: Boolean = false) : Action()
        data class OnSelectTransfer(val transferData: FundsTransferData) : Action()
    }

    sealed class Event {
        data class NavigateToTransferDetails(val transferData: FundsTransferData) : Event()
    }
}
