/*
 * Supplies the pieces of an action-state-event view model for step two of a check deposit: a
 * mapping from screen actions to service actions, the service's state transformer, and a reducer
 * that folds each service result into a screen state. The private State extensions change only
 * StepTwoViewSuccess and return any other state as it is, so loading, failure, rejection and
 * dialog results that arrive before the view data is fetched leave the state unchanged.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.viewmodel

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.model.DialogType
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoDepositSubmissionRejection
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoView.Action
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoView.Event
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo.RemoteCheckDepositStepTwoView.State
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action as Action_

class RemoteCheckDepositStepTwoViewModel @Inject constructor(private val service: RemoteCheckDepositService) : AbstractActionStateEventViewModel<Action, Event, State, Action_, Result>() {
    /**
     * The skeleton stays in place until a StepTwoViewDataFetched result replaces it.
     */
    override val defaultViewState: State = State.InitialStepTwoSkeleton

    // Every view action is passed on unfiltered.
    override val viewActionFilter: ObservableTransformer<Action, Action> =
        ObservableTransformer { intents: Observable<Action> ->
            intents
        }

    /**
     * Starting a submission clears any earlier error flag, so a stale error dialog is not shown
     * during the new attempt.
     */
    private fun State.withLoading() = (this as? State.StepTwoViewSuccess)?.copy(submittingDeposit = true, showDepositSubmissionError = false) ?: this

    private fun State.withFailure() = (this as? State.StepTwoViewSuccess)?.copy(submittingDeposit = false, showDepositSubmissionError = true) ?: this

    /**
     * A null rejectionDetails clears the rejection field.
     */
    private fun State.withSubmissionRejection(rejectionDetails: StepTwoDepositSubmissionRejection?) = (this as? State.StepTwoViewSuccess)?.copy(submittingDeposit = false, depositSubmissionRejection = rejectionDetails) ?: this

    /**
     * Each dialog type clears only its own flag; dismissing ERROR leaves a pending rejection in
     * place, and the reverse.
     */
    private fun State.onDialogDismissed(dialogDismissedResult: Result.DialogDismissed): State {
        if (this !is State.StepTwoViewSuccess) return this
        return when(dialogDismissedResult.type) {
            DialogType.ERROR -> copy(showDepositSubmissionError = false)
            DialogType.SUBMISSION_REJECTION -> copy(depositSubmissionRejection = null)
        }
    }

    /**
     * StartImageRecapture becomes the service's StartImageCapture with the same captureType, and
     * the other actions keep their names and arguments.
     */
    override fun mapServiceAction(action: Action): Action_ {
        return when (action) {
            is Action.FetchStepTwoViewData -> Action_.FetchStepTwoViewData
            is Action.TapCompleteDepositButton -> Action_.TapCompleteDepositButton(action.brokerageAccountId)
            is Action.StartImageRecapture -> Action_.StartImageCapture(action.captureType)
            is Action.DismissDialog -> Action_.DismissDialog(action.type)
            is Action.SendAnalytics -> Action_.SendAnalytics(action.analyticsEvent)
        }
    }

    /**
     * Fetched data and a successful deposit build a new state, dropping any submitting or dialog
     * flags. StartImageCapture hands a StartMiSnapWorkflow event to sendEventRequest and uses its
     * return value as the next state. Results that are not listed keep the state.
     */
    override val reducer: BiFunction<State, Result, State>
        get() = BiFunction { state, result ->
            when (result) {
                is Result.Loading -> state.withLoading()
                is Result.Failure -> state.withFailure()
                is Result.StepTwoViewDataFetched -> State.StepTwoViewSuccess(model = result.model)
                is Result.CheckIsSuccessfullyDeposited -> State.CheckIsSuccessfullyDeposited(result.confirmationNumber)
                is Result.DepositSubmissionRejected -> state.withSubmissionRejection(result.rejectionDetails)
                is Result.StartImageCapture -> sendEventRequest(Event.StartMiSnapWorkflow(result.imageCaptureType), state)
                is Result.DialogDismissed -> state.onDialogDismissed(result)
                else -> state
            }
        }

    /**
     * The getter calls service.state() again on each access.
     */
    override val serviceState: ObservableTransformer<Action_, Result>
        get() = service.state()

    /**
     * Lets tests check the action mapping without exposing mapServiceAction.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun testStepTwoViewModelMapping(action: Action): Action_ {
        return mapServiceAction(action)
    }
}
