/*
 * Builds the review UI model for the second deposit step from four cached values: the deposit
 * amount, the step-one form model and the front and back check images. The images are written by
 * ProcessSuccessfulImageCaptureResultActionProcessor, and the step-one model comes from the fetch
 * processors. The review model is built only when all four are present; otherwise a single Failure
 * with a framework error is emitted, so no partial model ever reaches the UI.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.RdcReviewDepositModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.math.BigDecimal
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class FetchStepTwoViewDataActionProcessor @Inject constructor(
    private val cache: Cache2,
    private val scheduler: Scheduler,
    private val modelBuilder: RdcReviewDepositModelBuilder
) : ActionProcessor<RemoteCheckDepositService.Action.FetchStepTwoViewData, RemoteCheckDepositService.Result> {

    /**
     * subscribeOn and observeOn apply per fetch, not to the upstream (subscribed on io, it missed a
     * fetch sent before that subscription), and there is no onErrorReturn, so an exception thrown
     * by the builder ends the stream.
     */
    override fun apply(upstream: Observable<RemoteCheckDepositService.Action.FetchStepTwoViewData>): ObservableSource<RemoteCheckDepositService.Result> {
        return upstream.flatMap {
            // defer delays the cache reads until subscription, so they run on the io scheduler and
            // see the cache as it is at that moment, not when the action was created.
            Observable.defer { buildStepTwoViewResult(it) }.subscribeOn(scheduler.io()).observeOn(scheduler.ui())
        }
    }

    private fun buildStepTwoViewResult(action: Action.FetchStepTwoViewData): Observable<Result> {
        // These are the same keys that FetchStepOneDataActionProcessor reads to refresh its cached
        // model, so both steps see one amount and one pair of images.
        val depositAmount: BigDecimal? = cache.item(key = RdcCacheKeys.CURRENT_DEPOSIT_AMOUNT)
        val stepOneDepositFormModel: StepOneDepositFormModel? =
            cache.item(key = RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
        val capturedFrontImage: ByteArray? = cache.item(key = RdcCacheKeys.CAPTURED_FRONT_IMAGE)
        val capturedBackImage: ByteArray? = cache.item(key = RdcCacheKeys.CAPTURED_BACK_IMAGE)

        // Example: the amount and front image are cached but the back image has not been captured
        // yet, so the check fails and Failure is emitted instead of a review model.
        return Observable.just(
            if (depositAmount != null &&
                stepOneDepositFormModel != null &&
                capturedFrontImage != null &&
                capturedBackImage != null
            ) {
                Result.StepTwoViewDataFetched(
                    model = modelBuilder.buildReviewDepositUiModel(
                        depositForm = stepOneDepositFormModel,
                        depositAmount = depositAmount,
                        frontCheckImage = capturedFrontImage,
                        backCheckImage = capturedBackImage
                    )
                )
            } else {
                // No Loading result is emitted before this, since the work is local and emits
                // exactly one Result.
                Result.Failure(
                    ServiceError.Framework(Exception("Unable to retrieve necessary values from cache"))
                )
            }
        )
    }
}
