/*
 * Shows the deposit confirmation screen from the view model's state and turns its one-off events
 * into navigation callbacks. The entry composable collects state, starts the event listener and
 * the page-view analytics effect, then hands rendering to a composable that only needs the state
 * value and an action callback. While loading, that composable asks for confirmation data for the
 * given number. Once loaded, it shows the loaded content.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

import com.fenratia.mobile.commonmars.v2.extension.launchEmitViewAction
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationView
import com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation.RdcConfirmationViewModel

@Composable
fun RdcConfirmationScreen(
    viewModel: RdcConfirmationViewModel,
    confirmationNumber: String?,
    restartDepositFlow: () -> Unit,
    navigateToDepositStatus: () -> Unit
) {
    // Each new state value collected here recomposes this function, which re-renders the state
    // branch below.
    val state = viewModel.state.collectAsState()

    RdcConfirmationEvents(viewModel, restartDepositFlow, navigateToDepositStatus)
    // The renderer gets a lambda rather than the view model, so it depends only on the state value
    // and a callback.
    RdcConfirmationScreenState(state.value, confirmationNumber) { viewModel.launchEmitViewAction(it) }
}

@Composable
fun RdcConfirmationScreenState(
    state: RdcConfirmationView.State,
    confirmationNumber: String?,
    emitAction: (RdcConfirmationView.Action) -> Unit
) {
    when (state) {
        is RdcConfirmationView.State.Loading -> {
            // This runs inside an effect keyed on the confirmation number, so the action is emitted
            // once while this branch stays composed, not on each recomposition.
            LaunchedEffect(confirmationNumber) {
                emitAction(RdcConfirmationView.Action.LoadConfirmationData(confirmationNumber))
            }
        }

        is RdcConfirmationView.State.Loaded -> {
            RdcConfirmationScreenLoaded(
                state,
                emitAction
            )
        }
    }
}

@Composable
private fun RdcConfirmationEvents(
    viewModel: RdcConfirmationViewModel,
    restartDepositFlow: () -> Unit,
    navigateToDepositStatus: () -> Unit,
) {
    LaunchedEffect(viewModel) {
        // Collection suspends for the life of this effect and is cancelled when the composable
        // leaves composition, so later events are not handled here.
        viewModel.sideEffectSharedFlow.collect { event ->
            when (event) {
                RdcConfirmationView.Event.NavigateToDepositStatus -> {
                    navigateToDepositStatus()
                }

                RdcConfirmationView.Event.RestartDepositFlow -> {
                    restartDepositFlow()
                }
            }
        }
    }

    // Keyed on the view model, so the page-view analytics action fires once per view model
    // instance, not on every recomposition.
    LaunchedEffect(viewModel) {
        viewModel.launchEmitViewAction(
            RdcConfirmationView.Action.SendAnalytics(RdcAnalyticsEvent.PageView.DepositConfirmation)
        )
    }
}
