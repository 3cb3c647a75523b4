/*
 * Decides what a tap on the front or back capture button leads to. If an image for that side is
 * already cached and the tap is not a retake, it asks the user to confirm a recapture and shows
 * the earlier image; otherwise it starts capture. Each tap yields exactly one result, computed on
 * the io scheduler and delivered on the ui scheduler.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action.TapImageCaptureButton
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class TapImageCaptureButtonActionProcessor @Inject constructor(
    private val scheduler: Scheduler,
    private val cache: Cache2
) : ActionProcessor<TapImageCaptureButton, RemoteCheckDepositService.Result> {

    override fun apply(upstream: Observable<TapImageCaptureButton>): ObservableSource<RemoteCheckDepositService.Result> {
        return upstream.flatMap(::processCaptureAction)
    }

    private fun processCaptureAction(action: TapImageCaptureButton): ObservableSource<RemoteCheckDepositService.Result> {
        // fromCallable delays the cache read until subscription, so it runs on the io scheduler.
        return Observable.fromCallable { resolveCaptureResult(action) }
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    private fun resolveCaptureResult(action: TapImageCaptureButton): RemoteCheckDepositService.Result {
        // The when has no else branch, so every ImageCaptureType value needs its own cache key
        // here.
        val imageKey = when (action.imageCaptureType) {
            ImageCaptureType.FRONT -> RdcCacheKeys.CAPTURED_FRONT_IMAGE
            ImageCaptureType.BACK -> RdcCacheKeys.CAPTURED_BACK_IMAGE
        }

        val cachedImage = cache.item<ByteArray>(imageKey)
        // With an image cached, a first tap shows the dialog and a retake starts capture; with no
        // image cached, capture starts whatever isRetake says.
        val shouldPromptForRetake = cachedImage != null && !action.isRetake
        return if (shouldPromptForRetake) {
            RemoteCheckDepositService.Result.DisplayImageRecaptureDialog(
                imageCaptureType = action.imageCaptureType,
                previouslyCapturedCheckImage = cachedImage
            )
        } else {
            RemoteCheckDepositService.Result.StartImageCapture(
                imageCaptureType = action.imageCaptureType
            )
        }
    }

}
