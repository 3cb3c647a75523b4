/*
 * Defines the contract between the first deposit step's screen and its presenter through
 * ActionEventView, typed by the three nested sealed hierarchies. The screen sends Actions for user
 * input, account lookups, check image capture results and analytics. It renders a State that is
 * Loading, Failure, or StepOneSuccess carrying the deposit form model. Events carry one-off
 * navigation, focus and announcement requests that are kept out of that state.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel

interface RemoteCheckDepositStepOneView : ActionEventView<RemoteCheckDepositStepOneView.Action, RemoteCheckDepositStepOneView.State, RemoteCheckDepositStepOneView.Event> {

    sealed class Action {
        /**
         * Step-one data is requested with an AccountRestrictionRequest.
         */
        data class FetchStepOneData(val request: AccountRestrictionRequest) : Action()

        /**
         * The amount is the field's text as typed (a cleared field gives an empty string); the
         * form it applies to travels with it.
         */
        data class EnterDepositAmount(val depositAmount: String, val reply: StepOneDepositFormModel) : Action()

        data class SelectContributionType(
            val contributionTypeModel: StepOneContributionTypeSelectionModel
        ) : Action()

        /**
         * isRetake defaults to false, so a first capture only has to name the image type.
         */
        data class TapImageCaptureButton(val imageCaptureType: ImageCaptureType, val isRetake: Boolean = false) : Action()

        object DeclineImageRecapture : Action()

        /**
         * Equality of this action compares newCapturedCheckImage by array reference, as data class
         * equals does for arrays, not by content.
         */
        data class ProcessSuccessfulImageCaptureResult(
            val imageCaptureType: ImageCaptureType,
            val newCapturedCheckImage: ByteArray
        ) : Action()

        object TapReviewCheckButton : Action()

        data class UpdateAccountSelectorState(val showAccountSelector: Boolean) : Action()

        /**
         * The account id may be null and travels with the form it applies to.
         */
        data class SelectAccount(
            val accountId: String?,
            val stepOneDepositFormModel: StepOneDepositFormModel
        ) : Action()

        data class UpdateSepIraAttestation(val isChecked: Boolean) : Action()

        object AmountFieldFocused : Action()

        data class SendAnalytics(val analyticsEvent: AnalyticEvent) : Action()
    }

    sealed class State {
        data class Loading(val showLoading: Boolean) : State()
        object Failure : State()
        /**
         * showAccountSelector defaults to false, so a success state leaves the selector hidden
         * unless the flag is set.
         */
        data class StepOneSuccess(
            val reply: StepOneDepositFormModel,
            val showAccountSelector: Boolean = false
        ) : State()
    }

    /**
     * One-off events: each is handled once by the view and is not part of the rendered state.
     */
    sealed class Event {
        data class StartMiSnapWorkflow(val imageCaptureType: ImageCaptureType) : Event()
        data class NavigateToViewCheckImageScreen(val imageCaptureType: ImageCaptureType) : Event()
        /**
         * The target is limited to the values of FocusTarget below.
         */
        data class FocusView(val target: FocusTarget) : Event()
        object NavigateToStepTwo : Event()
        object AnnounceFdicSign : Event()
    }

    /**
     * Views that a FocusView event can move the accessibility focus to.
     */
    enum class FocusTarget {
        ACCOUNT_PICKER,
        ERROR_NOTIFICATION_PANEL
    }
}
