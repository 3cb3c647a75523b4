/*
 * Turns transfer-details screen actions into service actions, runs them through the service's
 * state transformer and reduces each result into a new screen state. View actions first pass
 * through a shared filter, are mapped to service actions and become results in the service. The
 * reducer then turns each result into a state or a navigation event. Repeats of the initial
 * details request are dropped, but retries always pass, so only an explicit retry triggers a
 * second load.
 */
package com.fenratia.mobile.module.transfers.presentation.status

import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService.Action
import com.fenratia.mobile.module.transfers.domain.status.TransferDetailsService.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class TransferDetailsViewModel @Inject constructor(
    private val service: TransferDetailsService
) : AbstractActionStateEventViewModel<TransferDetailsView.Action, TransferDetailsView.Event, TransferDetailsView.State, Action, Result>() {
    /**
     * A getter, so a new initial-load state is produced on each read rather than stored once.
     */
    override val defaultViewState: TransferDetailsView.State get() = TransferDetailsView.State.InitialTransferDetailsLoad


    /**
     * Each view action maps to exactly one service action, carrying its request or data through
     * unchanged; none maps to null.
     */
    override fun mapServiceAction(action: TransferDetailsView.Action): Action? = when (action) {
        is TransferDetailsView.Action.GetTransferDetails -> Action.GetTransferDetailsData(action.detailsRequest)
        is TransferDetailsView.Action.CancelTransfer -> Action.CancelTransfer(action.cancelRequest, action.detailsData)
        is TransferDetailsView.Action.OnBackPress -> Action.OnBackPress(action.doReload)
        is TransferDetailsView.Action.EditTransfer -> Action.EditTransfer(action.transferDetailsData)
    }

    override val viewActionFilter: ObservableTransformer<TransferDetailsView.Action, TransferDetailsView.Action> = shareIntents()


    override val serviceState: ObservableTransformer<Action, Result> get() = service.state()

    /**
     * Each result replaces the state outright; only the progress dialog and the two navigation
     * results look at the previous state.
     */
    override val reducer:
            BiFunction<TransferDetailsView.State, Result, TransferDetailsView.State> get() = BiFunction { viewState, result ->
        when (result) {
            is TransferDetailsService.Result.ShowLoading -> TransferDetailsView.State.Loading(result.show)
            is TransferDetailsService.Result.ShowProgressLoadingDialog -> TransferDetailsView.State.ProgressLoadingDialog(
                viewState is TransferDetailsView.State.TransferCancelledFailure, result.detailsData)
            is TransferDetailsService.Result.Failure -> TransferDetailsView.State.Failure(result.error)
            is TransferDetailsService.Result.TransferDetailsSuccess -> TransferDetailsView.State.TransferDetailsSuccess(result.response.transfersDetailsData?.data)
            is TransferDetailsService.Result.TransferCancelledSuccess -> TransferDetailsView.State.TransferCancelledSuccess(result.detailsData)
            is TransferDetailsService.Result.TransferCancelledFailure -> TransferDetailsView.State.TransferCancelledFailure(result.detailsData)
            is TransferDetailsService.Result.BackPressInvoked -> sendEventRequest(TransferDetailsView.Event.NavigateToTransfersStatus(result.doReload), viewState)
            is TransferDetailsService.Result.EditTransferClicked -> sendEventRequest(TransferDetailsView.Event.NavigateToCashStep1(result.editTransferData), viewState)
        }
    }

    /**
     * Lets the first non-retry details request through, so repeats of that initial load do nothing
     * afterwards.
     */
    private fun shareIntents(): ObservableTransformer<TransferDetailsView.Action, TransferDetailsView.Action> {
        return ObservableTransformer { intents ->
            intents.publish { shared ->
                Observable.merge(
                    shared.ofType(TransferDetailsView.Action.GetTransferDetails::class.java).filter { !it.isRetry }.take(1),
                    shared.ofType(TransferDetailsView.Action.GetTransferDetails::class.java).filter { it.isRetry },

                    //other actions
                    shared.notOfType(TransferDetailsView.Action.GetTransferDetails::class.java)
                )
            }
        }
    }
}
