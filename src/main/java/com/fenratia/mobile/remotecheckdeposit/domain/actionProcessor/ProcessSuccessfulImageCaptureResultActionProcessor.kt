/*
 * Applies a successful check photo to the cached step-one form model and emits the updated model.
 * It takes the whole action stream and emits nothing for any action other than
 * ProcessSuccessfulImageCaptureResult. For a match it reads the step-one model from the
 * component's cache and rebuilds it with the new image through imageCaptureBuilder. It then writes
 * the model and the raw image under the front or back key, both with no expiry, before emitting
 * the result. If no model is cached, it emits Failure and writes nothing. The scheduler and cache
 * are obtained from component on each use.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.commoninterface.data.ExpirationType
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.model.StepOneDepositFormModel
import com.fenratia.mobile.remotecheckdeposit.domain.modelBuilder.StepOneAfterImageCaptureModelBuilder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ProcessSuccessfulImageCaptureResultActionProcessor @Inject constructor(
    private val component: RemoteCheckDepositComponent,
    private val imageCaptureBuilder: StepOneAfterImageCaptureModelBuilder
) : ActionProcessor<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result> {
    override fun apply(
        upstream: Observable<RemoteCheckDepositService.Action>
    ): ObservableSource<RemoteCheckDepositService.Result> {
        return upstream
            .flatMap {
                (if (it is Action.ProcessSuccessfulImageCaptureResult) {
                    val updatedStepOneDepositFormModel =
                        updateStepOneModel(it.imageCaptureType, it.newCheckImage)
                    val result =
                        if (updatedStepOneDepositFormModel != null) {
                            // Both writes happen only when a model was found, so the image keys
                            // never get ahead of the cached form model; the model is written
                            // first, then the image.
                            cacheStepOneModel(updatedStepOneDepositFormModel)
                            cacheCapturedImage(it.imageCaptureType, it.newCheckImage)
                            Result.SuccessfulImageCaptureResultProcessed(
                                updatedStepOneDepositFormModel,
                                it.imageCaptureType
                            )
                        } else {
                            Result.Failure(
                                ServiceError.Framework(
                                    Exception("Unable to retrieve StepOneDepositFormModel from cache")
                                )
                            )
                        }
                    Observable.just<Result>(result)
                } else {
                    // Non-matching actions complete with no result, which lets this processor
                    // receive every action type without interfering.
                    Observable.empty<Result>()
                })
                    .subscribeOn(component.scheduler().io())
                    .observeOn(component.scheduler().ui())
            }
    }

    private fun updateStepOneModel(
        imageCaptureType: ImageCaptureType,
        newCheckImage: ByteArray
    ): StepOneDepositFormModel? {
        return component.provideCache().item<StepOneDepositFormModel>(RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL)
            ?.let {
                val stepOneModel = imageCaptureBuilder.buildStepOneModelAfterImageCapture(
                    previousStepOneDepositFormModel = it,
                    imageCaptureType = imageCaptureType,
                    newCapturedCheckImage = newCheckImage
                )
                stepOneModel
            }
    }

    private fun cacheCapturedImage(
        imageCaptureType: ImageCaptureType,
        newlyCapturedCheckImage: ByteArray
    ) {
        // One key per side, so a second capture of the same side replaces the earlier image; the
        // when must cover every ImageCaptureType value.
        val cacheKey = when (imageCaptureType) {
            ImageCaptureType.FRONT -> RdcCacheKeys.CAPTURED_FRONT_IMAGE
            ImageCaptureType.BACK -> RdcCacheKeys.CAPTURED_BACK_IMAGE
        }
        component.provideCache().set(
            key = cacheKey,
            item = newlyCapturedCheckImage,
            expirationType = ExpirationType.Never
        )
    }

    /**
     * The parameter is nullable, but the only caller passes a model it has already checked for
     * null.
     */
    private fun cacheStepOneModel(updatedStepOneDepositFormModel: StepOneDepositFormModel?) {
        component.provideCache().set(
            key = RdcCacheKeys.STEP_ONE_DEPOSIT_FORM_MODEL,
            item = updatedStepOneDepositFormModel,
            expirationType = ExpirationType.Never
        )
    }
}
