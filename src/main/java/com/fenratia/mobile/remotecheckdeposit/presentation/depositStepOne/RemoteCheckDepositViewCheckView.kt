/*
 * Defines the contract for the screen that shows a fetched check image. The view sends actions in,
 * renders the states it receives, and handles one-off events for navigation or retaking an image.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.data.RemoteCheckDepositViewCheckRequest
import com.fenratia.mobile.remotecheckdeposit.domain.model.RemoteCheckDepositViewCheckModel

interface RemoteCheckDepositViewCheckView : ActionEventView<RemoteCheckDepositViewCheckView.Action, RemoteCheckDepositViewCheckView.State, RemoteCheckDepositViewCheckView.Event> {
    sealed class Action {
        data class FetchViewCheck(val request: RemoteCheckDepositViewCheckRequest) : Action()
        data class TapRetakeButton(val imageCaptureType: ImageCaptureType): Action()
        object TapUseButton : Action()
    }

    sealed class State {
        /**
         * The flag lets this one state both show and hide the progress indicator.
         */
        data class Loading(val isLoading: Boolean) : State()
        data class ViewCheckFetched(val reply: RemoteCheckDepositViewCheckModel) : State()
    }

    sealed interface Event {
        object NavigateToStepOne : Event

        /**
         * Carries the same capture type that the retake action holds.
         */
        data class StartMiSnapWorkflow(val imageCaptureType: ImageCaptureType) : Event
    }
}
