/*
 * Tracks the event of a MarsV2 service action inside a cold flow. The flow emits no values, only
 * completion, which fits its Nothing type.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendAnalyticsMarsV2ActionProcessor @Inject constructor(
    private val analytics: Analytics
) : MarsV2.ActionProcessor<SendAnalyticsMarsV2ActionProcessor.SendAnalyticsAction, Nothing> {

    override fun process(serviceAction: SendAnalyticsAction): Flow<Nothing> {
        // The flow is cold: the event is tracked only when it is collected, and once for each
        // collection.
        return flow {
            analytics.track(serviceAction.analyticsEvent)
        }
    }

    interface SendAnalyticsAction : MarsV2.ServiceAction {
        val analyticsEvent: AnalyticEvent
    }
}
