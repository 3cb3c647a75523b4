package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.remotecheckdeposit.domain.confirmation.RdcConfirmationService
import javax.inject.Inject

/**
 * A class responsible for reducing the state based on service results for the
 * Remote Check Deposit (RDC) Confirmation feature. It can update the view's state or send side effects
 * to navigate or restart the deposit flow.
 */
class RdcConfirmationStateReducer @Inject constructor(
): MarsV2.StateReducer<RdcConfirmationView.State, RdcConfirmationService.Result, RdcConfirmationView.Event> {
    /**
     * Reduces the current state based on the provided service result and side effects.
     *
     * @param previous The previous state before processing the service result.
     * @param serviceResult The result returned from the service that contains the outcome of the action.
     * @param sideEffect A lambda function for handling side effects like navigation.
     * @return The updated state based on the service result.
     */
    override fun reduce(
        previous: RdcConfirmationView.State,
        serviceResult: RdcConfirmationService.Result,
        sideEffect: (sideEffect: RdcConfirmationView.Event) -> Unit,
    ): RdcConfirmationView.State {

        // The when is exhaustive over the sealed Result type, so adding a new Result subtype fails
        // compilation here until it is handled.
        return when (serviceResult) {
            is RdcConfirmationService.Result.ConfirmationData -> {
                // The loaded model replaces the previous state outright; nothing from the prior
                // state is carried over.
                RdcConfirmationView.State.Loaded(serviceResult.reviewDepositUIModel)
            }
            is RdcConfirmationService.Result.RestartDepositFlow -> {
                // Navigation results are one-off side effects rather than state, so returning to
                // the screen does not replay them.
                sideEffect(RdcConfirmationView.Event.RestartDepositFlow)
                // The view state stays unchanged, so the confirmation content remains on screen
                // while the flow restarts.
                previous
            }
            is RdcConfirmationService.Result.NavigateToDepositStatus -> {
                // Emitted as an event, not stored in state, so it fires once per result.
                sideEffect(RdcConfirmationView.Event.NavigateToDepositStatus)
                previous
            }
        }
    }
}
