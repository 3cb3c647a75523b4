/*
 * Turns each incoming action into at most one result. A DeclineImageRecapture action yields
 * ImageRecaptureDeclined, and any other action yields nothing. The work is subscribed on the
 * component's io scheduler and delivered on its ui scheduler.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class DeclineImageRecaptureActionProcessor @Inject constructor(val component: RemoteCheckDepositComponent) : ActionProcessor<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result> {

    override fun apply(upstream: Observable<RemoteCheckDepositService.Action>): ObservableSource<RemoteCheckDepositService.Result> {
        return upstream.flatMap(::processDeclineImageRecapture)
    }

    private fun processDeclineImageRecapture(action: RemoteCheckDepositService.Action): ObservableSource<RemoteCheckDepositService.Result> {
        // The else branch completes without emitting, so a mixed action stream can be fed in and
        // only decline actions produce results.
        return when (action) {
            is RemoteCheckDepositService.Action.DeclineImageRecapture -> Observable.just<RemoteCheckDepositService.Result>(RemoteCheckDepositService.Result.ImageRecaptureDeclined)
            else -> Observable.empty<RemoteCheckDepositService.Result>()
        }.subscribeOn(component.scheduler().io()).observeOn(component.scheduler().ui())
    }
}
