/*
 * Handles the retake tap by turning each TapRetakeButton action into a RetakeButtonTapped result
 * with the same capture type. There is no side effect and no shared state, so every action maps to
 * exactly one result.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class TapRetakeButtonActionProcessor @Inject constructor() :
    ActionProcessor<RemoteCheckDepositViewCheckService.Action.TapRetakeButton, RemoteCheckDepositViewCheckService.Result> {
    override fun apply(upstream: Observable<RemoteCheckDepositViewCheckService.Action.TapRetakeButton>): ObservableSource<RemoteCheckDepositViewCheckService.Result> =
        upstream.map(::toRetakeResult)

    /**
     * Passes the capture type through unchanged so the consumer knows which image to capture
     * again.
     */
    private fun toRetakeResult(it: RemoteCheckDepositViewCheckService.Action.TapRetakeButton): RemoteCheckDepositViewCheckService.Result =
        RemoteCheckDepositViewCheckService.Result.RetakeButtonTapped(it.imageCaptureType)
}
