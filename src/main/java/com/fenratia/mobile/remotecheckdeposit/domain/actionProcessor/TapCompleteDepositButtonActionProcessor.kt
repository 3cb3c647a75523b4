/*
 * Turns each tap of the complete-deposit button into a stream of results: a Loading result, then a
 * success carrying a confirmation number, a rejection the user can act on, or a Failure. The
 * request is built from values that earlier steps left in the cache: account details, deposit
 * amount, contribution choice and both captured check images as Base64. It is built only when the
 * submission is subscribed to, so it reflects the cache at that moment. A reply with a rejected
 * status or any status message goes through the rejection mapping, which accepts only known
 * recommended actions. Network errors and thrown exceptions both end as Failure.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import android.util.Base64
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.data.NetworkResult
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.data.CheckReply
import com.fenratia.mobile.remotecheckdeposit.data.CheckRequest
import com.fenratia.mobile.remotecheckdeposit.data.CheckStatusData
import com.fenratia.mobile.remotecheckdeposit.data.CheckStatusDescription
import com.fenratia.mobile.remotecheckdeposit.data.RegionType
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositConfiguration
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositRepository
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action.TapCompleteDepositButton
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import com.fenratia.mobile.remotecheckdeposit.domain.model.DepositSubmissionRejectionType
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoContributionDataModel
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepTwoDepositSubmissionRejection
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RemoteCheckDepositModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class TapCompleteDepositButtonActionProcessor @Inject constructor(
    private val repository: RemoteCheckDepositRepository,
    private val scheduler: Scheduler,
    private val modelBuilder: RemoteCheckDepositModelBuilder,
    private val cache: Cache2,
    private val config: RemoteCheckDepositConfiguration,
    private val analytics: Analytics
) : ActionProcessor<TapCompleteDepositButton, RemoteCheckDepositService.Result> {

    override fun apply(upstream: Observable<TapCompleteDepositButton>): ObservableSource<RemoteCheckDepositService.Result> {
        // flatMap runs a separate submission for each tap, so overlapping taps submit concurrently
        // and their results may interleave.
        return upstream.flatMap(::submitCheckDeposit)
    }

    private fun submitCheckDeposit(action: TapCompleteDepositButton): ObservableSource<RemoteCheckDepositService.Result> {
        // Tracked as soon as the tap reaches the processor, before the request is built, so failed
        // and rejected submissions are counted too.
        analytics.track(RdcAnalyticsEvent.Action.DepositSubmit)

        // defer postpones the cache reads and Base64 encoding until subscription, which
        // subscribeOn below places on the io scheduler. An exception from building the request,
        // from the repository or from mapping the reply is handed to Failure by onErrorReturn, so
        // the stream does not end with an error.
        val result = Observable.defer { repository.fetchRemoteCheckDepositSubmission(buildCheckRequest(action.brokerageAccountId)) }
            .map(::mapSubmissionResult)
            .onErrorReturn(RemoteCheckDepositService.Result::Failure)

        // startWith emits Loading before any submission result, so the screen shows progress first
        // and the outcome second.
        return result.startWith(RemoteCheckDepositService.Result.Loading(enabled = true))
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    /**
     * Every value comes from the cache, so a missing entry becomes a null field in the request
     * rather than an error.
     */
    private fun buildCheckRequest(brokerageAccountId: String): CheckRequest {
        val contributionModel = cache.item<StepTwoContributionDataModel>(RdcCacheKeys.SELECTED_CONTRIBUTION)

        // Starts as the id carried by the action, but when account selectors are shown it is
        // replaced by the selected account's id, which is null if no step-one form model is
        // cached.
        var accountId: String? = brokerageAccountId
        var accountType: String? = null
        var accountRegion: RegionType? = null
        var accountProductCode: String? = null
        var accountRegistrationType: String? = null
        // Account details come from one of two places: the cached step-one form's selected
        // account, or, without selectors, only a cached account type string.
        if (config.displayAccountSelectors) {
            val stepOneFormModel = cache.item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
            val rdcAccount = stepOneFormModel?.accountSelectorModel?.selectedAccount
            accountId = rdcAccount?.accountId
            // A null account type stays null rather than becoming the text "null".
            accountType = rdcAccount?.accountType?.toString()
            accountRegion = rdcAccount?.region
            accountProductCode = rdcAccount?.productCode
            accountRegistrationType = rdcAccount?.registrationType
        } else {
            // In this branch region, product code and registration type stay null.
            accountType = cache.item<String>(RdcCacheKeys.ACCOUNT_TYPE_VALUE)
        }

        // Arguments are positional, so their order must match the CheckRequest constructor
        // exactly; the literal nulls fill its first, eighth and ninth parameters.
        return CheckRequest(
            null,
            accountId,
            accountType,
            accountRegion,
            cache.item(RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT),
            getBackImageBase64(),
            getFrontImageBase64(),
            null,
            null,
            contributionModel?.contributionDescription,
            contributionModel?.contributionCode,
            contributionModel?.contributionSubCode,
            contributionModel?.contributionYear,
            accountProductCode,
            accountRegistrationType
        )
    }

    private fun mapSubmissionResult(networkResult: NetworkResult<*>) = when (networkResult) {
        is NetworkResult.Data<*> -> {
            // If the result is not a CheckReply the cast throws; because this runs inside map,
            // onErrorReturn turns it into a Failure.
            val data = (networkResult.result as CheckReply).data
            toCheckReplyResult(data)
        }

        is NetworkResult.Error<*> -> {
            RemoteCheckDepositService.Result.Failure(
                error = modelBuilder.buildNetworkError(
                    error = networkResult.error
                )
            )
        }
    }

    /**
     * Returns null when no back image has been captured; Base64.DEFAULT wraps the output with line
     * breaks.
     */
    private fun getBackImageBase64() = cache.item<ByteArray>(RdcCacheKeys.CAPTURED_BACK_IMAGE)?.let {
        Base64.encodeToString(it, Base64.DEFAULT)
    }

    /**
     * Same as the back image, for the front image key.
     */
    private fun getFrontImageBase64() = cache.item<ByteArray>(RdcCacheKeys.CAPTURED_FRONT_IMAGE)?.let {
        Base64.encodeToString(it, Base64.DEFAULT)
    }

    private fun toCheckReplyResult(response: CheckStatusData?): RemoteCheckDepositService.Result =
        if (response?.statusCode == "Rejected" || response?.statusDescription?.message != null) {
            toRejectionResult(response.statusDescription)
        } else {
            RemoteCheckDepositService.Result.CheckIsSuccessfullyDeposited(
                confirmationNumber = response?.referenceNumber
            )
        }

    private fun toRejectionResult(
        depositStatusDescription: CheckStatusDescription?
    ): RemoteCheckDepositService.Result {
        val message = depositStatusDescription?.message
        // A rejected status without a message, such as statusCode "Rejected" with a null
        // description, cannot be shown to the user and becomes a Failure instead.
        if (message.isNullOrEmpty()) {
            return RemoteCheckDepositService.Result.Failure(
                ServiceError.Framework(Exception("Received a null or empty error message from the backend"))
            )
        }

        val action = depositStatusDescription?.action
        // Matching is exact and case-sensitive: "Retake Back" maps to the back-image retake, while
        // "retake back", null or any other text falls to the else branch and returns a Failure.
        val rejectionType = when (action) {
            "Cancel" -> DepositSubmissionRejectionType.CHECK_CANNOT_BE_PROCESSED_AT_THIS_TIME
            "Retake" -> DepositSubmissionRejectionType.USER_MUST_RETAKE_BOTH_IMAGES
            "Retake Back" -> DepositSubmissionRejectionType.USER_MUST_RETAKE_BACK_IMAGE
            "Retake Front" -> DepositSubmissionRejectionType.USER_MUST_RETAKE_FRONT_IMAGE
            "Mail Deposit Instructions" -> DepositSubmissionRejectionType.USER_MUST_MAIL_THEIR_CHECK
            else -> null
        } ?: return RemoteCheckDepositService.Result.Failure(
            ServiceError.Framework(Exception("Unable to handle recommended action from deposit service response"))
        )

        // Here action has matched one of the listed strings, so orEmpty never changes it.
        return RemoteCheckDepositService.Result.DepositSubmissionRejected(
            StepTwoDepositSubmissionRejection(
                submissionErrorMessage = message,
                recommendedActionLabel = action.orEmpty(),
                type = rejectionType
            )
        )
    }
}
