/*
 * Drives the first step of a remote check deposit by turning view Actions into service actions and
 * service Results back into view State and one-off Events. mapServiceAction translates each view
 * action into the service action of the same name. service.state() is the transformer that turns
 * those service actions into Results. The reducer folds each Result into the current State through
 * the companion reduce. reduce relies on applyStepOneFormModel to carry the form model into a
 * StepOneSuccess state, and on sendEventRequest to raise navigation, focus and capture events.
 * Before any Result arrives, the state is a Loading that shows no spinner.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.viewmodel

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneView.Action
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneView.Event
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneView.FocusTarget
import com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne.RemoteCheckDepositStepOneView.State
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * The injected service is the only source of Results; serviceState hands its state() transformer
 * to the base class.
 */
class RemoteCheckDepositStepOneViewModel @Inject constructor(
    private val service: RemoteCheckDepositService
) : AbstractActionStateEventViewModel<Action, Event, State, RemoteCheckDepositService.Action, RemoteCheckDepositService.Result>() {


    /**
     * A single instance is created per view model, and the defaultViewState getter returns that
     * same object on every access.
     */
    private val defaultState: State = State.Loading(showLoading = false)

    override val defaultViewState: State
        get() = defaultState

    // View actions are passed through unchanged.
    override val viewActionFilter: ObservableTransformer<Action, Action> =
        ObservableTransformer { intents -> intents }

    /**
     * The when is used as a return value with no else branch, so the compiler requires every
     * Action subtype to be mapped; adding a new view action fails to build until a branch is
     * written for it here.
     */
    override fun mapServiceAction(action: Action): RemoteCheckDepositService.Action {
        return when (action) {
            is Action.FetchStepOneData ->
                RemoteCheckDepositService.Action.FetchStepOneData(action.request)

            is Action.EnterDepositAmount ->
                RemoteCheckDepositService.Action.EnterDepositAmount(
                    action.depositAmount,
                    action.reply
                )

            is Action.SelectContributionType ->
                RemoteCheckDepositService.Action.SelectContributionType(action.contributionTypeModel)

            is Action.TapImageCaptureButton ->
                RemoteCheckDepositService.Action.TapImageCaptureButton(action.imageCaptureType, action.isRetake)

            is Action.ProcessSuccessfulImageCaptureResult ->
                RemoteCheckDepositService.Action.ProcessSuccessfulImageCaptureResult(
                    action.imageCaptureType, action.newCapturedCheckImage,
                )

            is Action.DeclineImageRecapture ->
                RemoteCheckDepositService.Action.DeclineImageRecapture

            is Action.TapReviewCheckButton ->
                RemoteCheckDepositService.Action.TapReviewCheckButton

            is Action.UpdateAccountSelectorState ->
                RemoteCheckDepositService.Action.UpdateAccountSelectorState(action.showAccountSelector)

            is Action.SelectAccount ->
                RemoteCheckDepositService.Action.SelectAccount(action.accountId, action.stepOneDepositFormModel)

            is Action.UpdateSepIraAttestation -> {
                RemoteCheckDepositService.Action.UpdateSepIraAttestation(action.isChecked)
            }

            is Action.AmountFieldFocused ->
                RemoteCheckDepositService.Action.AmountFieldFocused

            is Action.SendAnalytics ->
                RemoteCheckDepositService.Action.SendAnalytics(
                    action.analyticsEvent,
                )

        }
    }

    /**
     * The getter builds a new BiFunction on every access; each one delegates to the companion
     * reduce with this view model, so reduce can call applyStepOneFormModel and sendEventRequest
     * on it.
     */
    override val reducer: BiFunction<State, RemoteCheckDepositService.Result, State>
        get() = BiFunction {
            state, result ->
            reduce(this, state, result)
        }

    /**
     * Delegates on every access, so whatever state() returns at that moment is used.
     */
    override val serviceState: ObservableTransformer<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result>
        get() = service.state()

    /**
     * Only the reply changes on an existing StepOneSuccess, so fields such as showAccountSelector
     * survive; for example, StepOneSuccess(showAccountSelector = true) with model M becomes
     * StepOneSuccess(reply = M, showAccountSelector = true). From Loading or Failure, a fresh
     * StepOneSuccess is built with that class's defaults for the other fields.
     */
    fun applyStepOneFormModel(state: State, stepOneFormModel: StepOneDepositFormModel): State {
        return if (state is State.StepOneSuccess) {
            state.copy(
                reply = stepOneFormModel
            )
        } else {
            State.StepOneSuccess(reply = stepOneFormModel)
        }
    }

    /**
     * For unit testing only. Exposes mapServiceAction to tests.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun testStepOneViewModelMapping(
        action: Action
    ): RemoteCheckDepositService.Action {

        return mapServiceAction(action)

    }

    companion object {

        /**
         * newState starts as the incoming state, so any Result that falls into the else branch, or
         * that is ignored by a guarded branch, leaves the state unchanged.
         */
        fun reduce(
            model: RemoteCheckDepositStepOneViewModel,
            state: State,
            result: RemoteCheckDepositService.Result
        ): State {
            var newState = state
            when (result) {
                is RemoteCheckDepositService.Result.Loading -> {
                    // Loading and Failure replace the whole state, so the form model held in a
                    // StepOneSuccess is dropped until a later Result applies one again.
                    newState = State.Loading(showLoading = true)
                }

                is RemoteCheckDepositService.Result.Failure -> {
                    newState = State.Failure
                }

                is RemoteCheckDepositService.Result.StepOneDataFetched -> {
                    newState = model.applyStepOneFormModel(state, result.reply)
                }

                is RemoteCheckDepositService.Result.ContributionTypeSelectionInfoProcessed -> {
                    newState = model.applyStepOneFormModel(
                        state,
                        result.updatedStepOneDepositFormModel
                    )
                }

                is RemoteCheckDepositService.Result.StartImageCapture -> {
                    // The capture event names the front or back side from the Result and is
                    // attached through sendEventRequest, whose returned state becomes the new
                    // state.
                    val startMiSnapWorkflow =
                        Event.StartMiSnapWorkflow(result.imageCaptureType)
                    if (newState is State.StepOneSuccess) {
                        val stepOneSuccess = (newState as State.StepOneSuccess).copy()
                        newState = stepOneSuccess
                    }
                    newState = model.sendEventRequest(startMiSnapWorkflow, newState)
                }

                is RemoteCheckDepositService.Result.DisplayImageRecaptureDialog -> {
                    newState = model.sendEventRequest(
                        Event.NavigateToViewCheckImageScreen(
                            result.imageCaptureType,
                        ),
                        newState
                    )

                }

                is RemoteCheckDepositService.Result.SuccessfulImageCaptureResultProcessed -> {
                    // The updated form model is applied first, and the navigation event is then
                    // requested on that resulting state, so the event goes out with the new form
                    // data.
                    newState = model.sendEventRequest(
                        Event.NavigateToViewCheckImageScreen(
                            result.imageCaptureType,
                        ),
                        model.applyStepOneFormModel(
                            state,
                            result.updatedStepOneDepositFormModel
                        )
                    )
                }

                is RemoteCheckDepositService.Result.ImageRecaptureDeclined -> {
                    if (newState is State.StepOneSuccess) {
                        val stepOneSuccess = (newState as State.StepOneSuccess).copy()
                        newState = stepOneSuccess
                    }
                }

                is RemoteCheckDepositService.Result.UserIsUnableToProceedToStepTwo -> {
                    // The focus event is requested against the state from before this Result, and
                    // newState is then built from the updated form model.
                    model.sendEventRequest(
                        Event.FocusView(FocusTarget.ERROR_NOTIFICATION_PANEL),
                        newState
                    )
                    newState = model.applyStepOneFormModel(
                        state,
                        result.updatedStepOneDepositFormModel
                    )
                }

                is RemoteCheckDepositService.Result.UserIsAbleToProceedToStepTwo -> {
                    newState = model.sendEventRequest(
                        Event.NavigateToStepTwo,
                        model.applyStepOneFormModel(
                            state,
                            result.updatedStepOneDepositFormModel
                        )
                    )
                }

                is RemoteCheckDepositService.Result.AccountSelectorUpdated -> {
                    // Only a StepOneSuccess is updated; in any other state this Result is ignored.
                    // Focus moves back to the account picker only when the selector goes from open
                    // to closed; for example, true to false raises FocusView(ACCOUNT_PICKER),
                    // while false to true or true to true raises no event.
                    if (newState is State.StepOneSuccess) {
                        if ((newState as State.StepOneSuccess).showAccountSelector
                            && !result.showAccountSelector
                        ) {
                            model.sendEventRequest(
                                Event.FocusView(FocusTarget.ACCOUNT_PICKER),
                                newState
                            )
                        }
                        val copy = (newState as State.StepOneSuccess).copy(
                            showAccountSelector = result.showAccountSelector
                        )

                        newState = copy
                    }
                }

                is RemoteCheckDepositService.Result.AccountSelected -> {
                    if (newState is State.StepOneSuccess) {

                        val s = (newState as State.StepOneSuccess)

                        // If accountSelectorModel or its display model is null, the safe call
                        // yields null, the comparison with true is false, and the code falls back
                        // to focusing the account picker.
                        val accountSelectorSectionDisplayModel =
                            result.updatedStepOneDepositFormModel.accountSelectorModel?.accountSelectorSectionDisplayModel
                        // Events are raised only when the selector was open: an FDIC sign flagged
                        // in the new display model is announced, and otherwise focus returns to
                        // the picker. When the selector was already closed, no event is raised.
                        if (s.showAccountSelector && accountSelectorSectionDisplayModel?.showFdicSign == true) {
                            model.sendEventRequest(Event.AnnounceFdicSign, newState)
                        } else if (s.showAccountSelector) {
                            model.sendEventRequest(
                                Event.FocusView(FocusTarget.ACCOUNT_PICKER),
                                newState
                            )
                        }
                        // The new form model and a closed selector are written together, so
                        // selecting an account always leaves the selector shut.
                        val copy = (newState as State.StepOneSuccess).copy(
                            reply = result.updatedStepOneDepositFormModel,
                            showAccountSelector = false // Make sure that the Account selector is closed.
                        )

                        newState = copy
                    }
                }

                is RemoteCheckDepositService.Result.DepositAmountEntered -> {
                    newState = model.applyStepOneFormModel(
                        state,
                        result.updatedStepOneDepositFormModel
                    )
                }

                is RemoteCheckDepositService.Result.GetContributionsFailure -> {
                    // A contributions failure still carries an updated form model, so the screen
                    // stays in StepOneSuccess rather than switching to State.Failure.
                    newState = model.applyStepOneFormModel(
                        state,
                        result.updatedStepOneDepositFormModel
                    )
                }

                is RemoteCheckDepositService.Result.SepIraAttestationUpdated -> {
                    newState = model.applyStepOneFormModel(
                        state,
                        result.updatedStepOneDepositFormModel
                    )
                }

                else -> {}
            }

            return newState
        }
    }
}
