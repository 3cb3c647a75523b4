/*
 * Answers a FetchViewCheck action with the captured check image held in the cache. Each action is
 * looked up independently and, when bytes exist for the requested side, wrapped in a
 * RemoteCheckDepositViewCheckModel inside a ViewCheckFetched result.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.imageCapture.data.ImageCaptureType
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckService.Action.FetchViewCheck
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositViewCheckService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.model.RemoteCheckDepositViewCheckModel

import io.reactivex.Observable
import io.reactivex.ObservableSource

import javax.inject.Inject

class FetchViewCheckActionProcessor @Inject constructor(private val cache: Cache2) :
    ActionProcessor<FetchViewCheck, Result> {
    @Override
    override fun apply(upstream: Observable<FetchViewCheck>): ObservableSource<Result> {
        // flatMap merges the results of every action into one stream; an action without an image
        // adds nothing to it.
        return upstream.flatMap { resolveViewCheck(it) }
    }
    private fun resolveViewCheck(action: FetchViewCheck): ObservableSource<Result> {
        // FRONT reads the front image; every other face, including BACK, reads the back image.
        val viewCheckImageData: ByteArray? = if (action.request.face == ImageCaptureType.FRONT){
            cache.item(RdcCacheKeys.CAPTURED_FRONT_IMAGE)
        } else {
            cache.item(RdcCacheKeys.CAPTURED_BACK_IMAGE)
        }
        return if (viewCheckImageData != null) {
                Observable.just(
                    Result.ViewCheckFetched(
                        RemoteCheckDepositViewCheckModel(
                           viewCheckImageData))
                    )
            } else {
                // empty() emits nothing and completes, so a missing image yields no result and no
                // error.
                Observable.empty()
            }
    }
}
