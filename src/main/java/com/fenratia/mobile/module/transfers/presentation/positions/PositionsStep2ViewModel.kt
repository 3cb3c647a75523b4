/*
 * Drives the second positions step. Each view action is translated one-to-one into a service
 * action and passed through the service's state transformer, and each service result is reduced
 * onto the previous State. Loading and failure results toggle the spinner and the error text, a
 * load result fills in the accounts, schedule, value and positions, and dismissing a dialog clears
 * the error. Navigation to disclosures goes through sendEventRequest rather than a plain state
 * field.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.commoninterface.extensions.isNotNull
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep2Service
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class PositionsStep2ViewModel @Inject constructor(private val service: PositionsStep2Service) :
        AbstractActionStateEventViewModel<PositionsStep2View.Action, PositionsStep2View.Event, PositionsStep2View.State, PositionsStep2Service.Action, PositionsStep2Service.Result>() {

    override val defaultViewState: PositionsStep2View.State = PositionsStep2View.State(isInitial = true)

    /**
     * The when is exhaustive over the sealed Action type, so a new view action will not compile
     * until it is mapped here.
     */
    override fun mapServiceAction(action: PositionsStep2View.Action): PositionsStep2Service.Action {
        return when (action) {
            is PositionsStep2View.Action.NavigateToDisclosureScreen -> PositionsStep2Service.Action.NavigateToDisclosureScreen
            is PositionsStep2View.Action.LoadScreen -> PositionsStep2Service.Action.LoadScreen(action.submitDataModel)
            is PositionsStep2View.Action.SubmitTransfer -> PositionsStep2Service.Action.SubmitTransfer(action.request)
            is PositionsStep2View.Action.DismissDialog -> PositionsStep2Service.Action.DismissDialog
        }
    }

    /**
     * Merging a single published stream emits every action unchanged, so nothing is filtered or
     * reordered.
     */
    override val viewActionFilter: ObservableTransformer<PositionsStep2View.Action, PositionsStep2View.Action> = ObservableTransformer {
        it.publish {
            Observable.merge(listOf(it))
        }
    }

    override val serviceState: ObservableTransformer<PositionsStep2Service.Action, PositionsStep2Service.Result>
        get() {
            return service.state()
        }

    override val reducer: BiFunction<PositionsStep2View.State, PositionsStep2Service.Result, PositionsStep2View.State>
        get() = BiFunction { state, result ->
        var newState = state
        when (result) {
            is PositionsStep2Service.Result.Loading -> {
                // Any loading result ends the initial phase, and isLoading simply follows
                // result.enabled.
                newState = state.copy(isInitial = false, isLoading = result.enabled)
            }
            is PositionsStep2Service.Result.Failure -> {
                // errorMessage can become null here if the error carries no message.
                newState = state.copy(isLoading = false, errorMessage = result.error.message)
            }
            is PositionsStep2Service.Result.LoadScreen -> {
                // Accounts, frequency and date fall back to their previous values when the
                // result's are null or empty. For example, a reload with an empty date keeps the
                // date already shown. Value, positions, message list and submitted flag are always
                // replaced.
                newState = state.copy(
                        isLoading = false,
                        errorMessage = "",
                        fromAccount = result.fromAccount.takeIf { it.isNotNull() } ?: state.fromAccount,
                        toAccount = result.toAccount.takeIf { it.isNotNull() } ?: state.toAccount,
                        frequency = result.frequency.takeIf { it.isNotEmpty() } ?: state.frequency,
                        date = result.date.takeIf { it.isNotEmpty() } ?: state.date,
                        estimatedTransferValue = result.estimatedTransferValue,
                        positions = result.positions,
                        messageList = result.messageList?.toMutableList(),
                        isSubmitted = result.isSubmitted
                )
            }
            is PositionsStep2Service.Result.NavigateToDisclosuresScreen -> {
                // The new state comes from sendEventRequest, which is handed the navigation event
                // together with the current state.
                newState = sendEventRequest(PositionsStep2View.Event.NavigateToDisclosuresScreen, state)
            }
            is PositionsStep2Service.Result.DialogDismissed -> {
                // The state is copied only when there is error text to clear; otherwise the same
                // state is returned.
                if (newState.errorMessage.isNotNullNorEmpty()) {
                    newState = newState.copy(errorMessage = "")
                }
            }
        }
        newState
    }
}
