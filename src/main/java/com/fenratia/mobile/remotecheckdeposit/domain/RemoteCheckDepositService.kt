/*
 * Declares the requests and outcomes of a remote check deposit flow as two sealed hierarchies that
 * parameterize a Service: Action covers loading step-one data, image capture and recapture, amount
 * entry, account selection, attestation, contribution type, review taps, dialogs, step-two
 * submission and analytics, while Result covers loading, failures and each outcome. The interface
 * holds no state. Several actions carry the current StepOneDepositFormModel and many results carry
 * an updated one, so form state travels through each action and back to the caller.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.data.AccountRestrictionRequest
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.model.DialogType
import com.fenratia.mobile.remotecheckdeposit.domain.model.RdcReviewDepositUIModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneContributionTypeSelectionModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoDepositSubmissionRejection

/**
 * The nested Action and Result types fill Service's two type parameters, which ties
 * implementations to exactly these input and output hierarchies.
 */
interface RemoteCheckDepositService : Service<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result> {

    sealed class Action {
        /**
         * Because this sealed group extends Action, a `when` can match the whole group in one
         * branch or its members one by one.
         */
        sealed class DepositEntryInteraction : Action()
        data class FetchStepOneData(val request: AccountRestrictionRequest) : Action()
        data class StartImageCapture(val captureType: ImageCaptureType) : Action()
        /**
         * newCheckImage is a ByteArray, so the generated equals and hashCode compare it by
         * reference: two actions holding identical bytes are not equal.
         */
        data class ProcessSuccessfulImageCaptureResult(
            val imageCaptureType: ImageCaptureType,
            val newCheckImage: ByteArray) : Action()
        object DeclineImageRecapture : Action()

        data class EnterDepositAmount(
            val depositAmount: String,
            val stepOneDepositFormModel: StepOneDepositFormModel
        ) : Action()

        /**
         * accountId is nullable, so an action can carry no chosen account.
         */
        data class SelectAccount(
            val accountId: String?,
            val stepOneDepositFormModel: StepOneDepositFormModel
        ) : Action()

        data class UpdateSepIraAttestation(val isChecked: Boolean) : Action()
        data class SelectContributionType(val contributionTypeModel: StepOneContributionTypeSelectionModel) : Action()

        data class TapImageCaptureButton(val imageCaptureType: ImageCaptureType, val isRetake: Boolean) :
            DepositEntryInteraction()
        object AmountFieldFocused : DepositEntryInteraction()
        data class UpdateAccountSelectorState(val showAccountSelector: Boolean) : DepositEntryInteraction()
        object TapReviewCheckButton : DepositEntryInteraction()

        data class DismissDialog(val type: DialogType): Action()

        object FetchStepTwoViewData : Action()
        data class TapCompleteDepositButton(val brokerageAccountId: String) : Action()
        /**
         * Implementing SendAnalyticsAction lets code typed against that interface read
         * analyticsEvent without knowing about this service.
         */
        data class SendAnalytics(override val analyticsEvent: AnalyticEvent): Action(), SendAnalyticsActionProcessor.SendAnalyticsAction
    }

    sealed class Result {
        /**
         * One boolean both turns the loading state on and turns it off.
         */
        data class Loading(val enabled: Boolean) : Result()
        data class Failure(val error: Throwable) : Result()
        data class StepOneDataFetched(val reply: StepOneDepositFormModel) : Result()
        data class StepTwoViewDataFetched(val model: RdcReviewDepositUIModel) : Result()
        data class StartImageCapture(val imageCaptureType: ImageCaptureType) : Result()
        /**
         * The earlier image travels inside the result, and as a ByteArray it is compared by
         * reference in equals.
         */
        data class DisplayImageRecaptureDialog(
            val imageCaptureType: ImageCaptureType,
            val previouslyCapturedCheckImage: ByteArray
        ) : Result()

        data class SuccessfulImageCaptureResultProcessed(
            val updatedStepOneDepositFormModel: StepOneDepositFormModel,
            val imageCaptureType: ImageCaptureType) : Result()

        data class DepositAmountEntered(val updatedStepOneDepositFormModel: StepOneDepositFormModel) : Result()

        data class AccountSelectorUpdated(val showAccountSelector: Boolean) : Result()

        object ImageRecaptureDeclined : Result()

        data class DepositSubmissionRejected(val rejectionDetails: StepTwoDepositSubmissionRejection) : Result()

        data class AccountSelected(val updatedStepOneDepositFormModel: StepOneDepositFormModel) : Result()
        /**
         * Both this result and the next carry the updated form model, so the form comes back
         * whether or not step two can be reached.
         */
        data class UserIsUnableToProceedToStepTwo(
            val updatedStepOneDepositFormModel: StepOneDepositFormModel) : Result()
        data class UserIsAbleToProceedToStepTwo(
            val updatedStepOneDepositFormModel: StepOneDepositFormModel) : Result()
        data class SepIraAttestationUpdated(
            val updatedStepOneDepositFormModel: StepOneDepositFormModel
        ) : Result()
        data class ContributionTypeSelectionInfoProcessed(
            val updatedStepOneDepositFormModel: StepOneDepositFormModel
        ) : Result()
        /**
         * Unlike Failure, this carries the updated form model alongside the error.
         */
        data class GetContributionsFailure(
            val error: Throwable, val updatedStepOneDepositFormModel: StepOneDepositFormModel
        ) : Result()
        /**
         * confirmationNumber is nullable, so a successful deposit may arrive with no number.
         */
        data class CheckIsSuccessfullyDeposited(val confirmationNumber: String?) : Result()
        /**
         * Carries the same DialogType that DismissDialog takes.
         */
        data class DialogDismissed(val type: DialogType): Result()
    }
}
