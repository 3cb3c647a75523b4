/*
 * Defines the contract for the second deposit step: the view sends Action values, renders State
 * values and handles one-off Event values such as starting image capture. The three nested sealed
 * hierarchies are the type arguments of ActionEventView, so a when over any of them can be
 * exhaustive.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepTwo

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.model.DialogType
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoDepositSubmissionRejection

interface RemoteCheckDepositStepTwoView: ActionEventView<
        RemoteCheckDepositStepTwoView.Action,
        RemoteCheckDepositStepTwoView.State,
        RemoteCheckDepositStepTwoView.Event> {

    sealed class Action {
        data class TapCompleteDepositButton(val brokerageAccountId: String) : Action()
        data class StartImageRecapture(val captureType: ImageCaptureType) : Action()
        data class DismissDialog(val type: DialogType) : Action()
        data class SendAnalytics(val analyticsEvent: AnalyticEvent) : Action()
        object FetchStepTwoViewData : Action()
    }

    sealed class State {
        object InitialStepTwoSkeleton : State()
        /**
         * The confirmation number is nullable, so this state can exist without one.
         */
        data class CheckIsSuccessfullyDeposited(val confirmationNumber: String?) : State()
        /**
         * The submission flags default to false and the rejection to null, so a freshly built
         * success state shows only the review model.
         */
        data class StepTwoViewSuccess(
            val model: RdcReviewDepositUIModel,
            val submittingDeposit: Boolean = false,
            val showDepositSubmissionError: Boolean = false,
            val depositSubmissionRejection: StepTwoDepositSubmissionRejection? = null
        ) : State()
    }

    sealed class Event {
        /**
         * Carries an ImageCaptureType, the same type that StartImageRecapture carries.
         */
        data class StartMiSnapWorkflow(val imageCaptureType: ImageCaptureType) : Event()
    }
}
