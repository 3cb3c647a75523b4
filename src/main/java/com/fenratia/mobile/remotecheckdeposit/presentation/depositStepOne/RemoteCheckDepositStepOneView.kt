package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.image_capture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import java.math.BigDecimal

interface RemoteCheckDepositStepOneView : ActionView<RemoteCheckDepositStepOneView.Action, RemoteCheckDepositStepOneView.State> {

    sealed class Action {
        data class FetchStepOneData(val request: AccountRestrictionRequest) : Action()

        /**
         * A null amount is allowed, so a cleared or unparseable field can be reported as an
         * action.
         */
        data class EnterDepositAmount(val depositAmount: BigDecimal?) : Action()

        data class SelectContributionType(
            val contributionTypeModel: StepOneContributionTypeSelectionModel
        ) : Action()

        data class TapImageCaptureButton(val imageCaptureType: ImageCaptureType) : Action()

        object StartImageCapture : Action()

        object DeclineImageRecapture : Action()

        /**
         * Kotlin data classes compare a ByteArray by reference, so two results holding equal image
         * bytes are still unequal unless they share the same array.
         */
        data class ProcessSuccessfulImageCaptureResult(
            val imageCaptureType: ImageCaptureType,
            val newCapturedCheckImage: ByteArray
        ) : Action()

        object TapReviewCheckButton : Action()
    }

    sealed class State {
        /**
         * Loading carries a flag so one state can both show and hide progress.
         */
        data class Loading(val isLoading: Boolean) : State()
        object Failure : State()
        data class StepOneSuccess(val reply: StepOneDepositFormModel) : State()

        object DepositAmountCached : State()

        object UserSelectedAnAlreadySelectedContributionType : State()

        /**
         * This carries the earlier image so the view can offer a recapture before replacing it;
         * the same reference-equality rule applies to its bytes.
         */
        data class UserHasPreviouslyCapturedCheckImage(
            val imageCaptureType: ImageCaptureType,
            val previouslyCapturedCheckImage: ByteArray
        ) : State()

        data class UserHasNotPreviouslyCapturedCheckImage(
            val imageCaptureType: ImageCaptureType
        ) : State()

        object ImageCaptureHasStarted : State()

        object ImageRecaptureDeclined : State()

        data class UserIsAbleToProceedToStepTwo(
            val updatedStepOneDepositFormModel: StepOneDepositFormModel
        ) : State()
    }
}
