/*
 * Turns screen actions into service actions, folds service results into screen state, and sends a
 * chosen transfer out as a navigation event. Incoming actions first pass through actionFilter,
 * then mapServiceAction converts each to the service's Action. The reducer combines the current
 * State with each service Result to produce the next State. Loading, failure, success and empty
 * list each replace the state outright, while a selection keeps the current state and emits an
 * event instead.
 */
package com.fenratia.mobile.module.transfers.presentation.status

import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.domain.status.TransfersStatusService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

open class TransfersStatusViewModel @Inject constructor(
    private val service: TransfersStatusService
) : AbstractActionStateEventViewModel<TransfersStatusView.Action,
        TransfersStatusView.Event,
        TransfersStatusView.State,
        TransfersStatusService.Action,
        TransfersStatusService.Result>() {

    /**
     * Starts as Loading(false), so no spinner shows until the service reports Loading with enabled
     * set to true.
     */
    override val defaultViewState: TransfersStatusView.State = TransfersStatusView.State.Loading(false)

    /**
     * For example, actions Get(false), Get(false), Get(true) come out as Get(false), Get(true):
     * publish shares one upstream among the three merged branches, and take(1) completes only the
     * non-retry branch.
     */
    override val viewActionFilter: ObservableTransformer<TransfersStatusView.Action, TransfersStatusView.Action>
        get() = actionFilter

    /**
     * Both view actions map to a service action, so this never returns null; isRetry is dropped
     * here, so the service sees a retry and a first load as the same action.
     */
    override fun mapServiceAction(action: TransfersStatusView.Action): TransfersStatusService.Action? =
        when (action) {
            is TransfersStatusView.Action.GetTransfersStatusData ->
                TransfersStatusService.Action.GetTransfersStatusData
            is TransfersStatusView.Action.OnSelectTransfer -> {
                TransfersStatusService.Action.OnSelectTransfer(action.transferData)
            }
        }

    /**
     * A selection passes the navigation event and currentState to sendEventRequest, whose result
     * becomes the new state; a Failure replaces a previous success, so its response is no longer
     * held in state.
     */
    override val reducer: BiFunction<TransfersStatusView.State, TransfersStatusService.Result, TransfersStatusView.State> get() =
        BiFunction { currentState, serviceResult: TransfersStatusService.Result ->
            when (serviceResult) {
                is TransfersStatusService.Result.Loading -> TransfersStatusView.State.Loading(serviceResult.enabled)
                is TransfersStatusService.Result.Failure -> TransfersStatusView.State.Failure(serviceResult.error)
                is TransfersStatusService.Result.TransfersStatusSuccess -> TransfersStatusView.State.TransfersStatusSuccess(serviceResult.response)

                is TransfersStatusService.Result.SelectedTransfer -> sendEventRequest(
                    TransfersStatusView.Event.NavigateToTransferDetails(serviceResult.transferData),
                    currentState
                )
                is TransfersStatusService.Result.RetrievedEmptyTransferStatusList -> TransfersStatusView.State.TransfersStatusEmptyList
            }
        }

    override val serviceState get() = service.state()

    // Lets only the first non-retry load request through; retries and all other actions always pass.
    private val actionFilter =
        ObservableTransformer<TransfersStatusView.Action, TransfersStatusView.Action> { intents ->
            intents.publish { shared ->
                Observable.merge(
                    shared.ofType(TransfersStatusView.Action.GetTransfersStatusData::class.java)
                        .filter { it.isRetry.not() }
                        .take(1),

                    shared.ofType(TransfersStatusView.Action.GetTransfersStatusData::class.java)
                        .filter { it.isRetry },

                    shared.notOfType(TransfersStatusView.Action.GetTransfersStatusData::class.java)
                )
            }
        }
}
