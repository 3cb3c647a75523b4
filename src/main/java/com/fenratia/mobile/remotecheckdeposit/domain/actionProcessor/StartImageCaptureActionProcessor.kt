/*
 * Handles a request to start image capture. For each action it records an image-capture page view
 * tagged with the capture type, then emits a StartImageCapture result carrying that same type so
 * the screen can open the capture flow. Analytics and the schedulers both come from the injected
 * component.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class StartImageCaptureActionProcessor @Inject constructor(
    private val component: RemoteCheckDepositComponent
) : ActionProcessor<Action.StartImageCapture, Result.StartImageCapture> {

    override fun apply(upstream: Observable<Action.StartImageCapture>): ObservableSource<Result.StartImageCapture> =
        upstream.flatMap {
            startImageCapture(it)
        }

    private fun startImageCapture(action: Action.StartImageCapture): ObservableSource<Result.StartImageCapture> {
        val event = RdcAnalyticsEvent.PageView.ImageCapture(action.captureType)
        // Tracking happens while the inner observable is being built, on the thread that delivers
        // the action, before any scheduler applies.
        component.analytics().track(event)

        // The result echoes the action's capture type. Only this emission is scheduled: it is
        // subscribed on io and observed on ui.
        return Observable.just(Result.StartImageCapture(action.captureType))
            .subscribeOn(component.scheduler().io()).observeOn(component.scheduler().ui())
    }
}
