/*
 * Tracks an analytics event for each action that exposes one and emits nothing. For that reason
 * the result type is Nothing, and subscribers only ever see completion.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class SendAnalyticsActionProcessor @Inject constructor(
    val analytics: Analytics
) : ActionProcessor<SendAnalyticsActionProcessor.SendAnalyticsAction, Nothing> {


    /**
     * Any action type that implements this can be sent through this processor.
     */
    interface SendAnalyticsAction {
        val analyticsEvent: AnalyticEvent
    }


    override fun apply(upstream: Observable<SendAnalyticsAction>): ObservableSource<Nothing> =
        upstream.flatMap { action ->
            trackAnalytics(action)
        }

    private fun trackAnalytics(action: SendAnalyticsAction): ObservableSource<Nothing> {
        analytics.track(action.analyticsEvent)
        // The inner stream completes at once, so nothing reaches the merged result stream.
        return Observable.empty()
    }
}
