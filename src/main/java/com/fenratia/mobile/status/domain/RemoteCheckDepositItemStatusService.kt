/*
 * Defines the action and result types for a reactive service that fetches the status of one remote
 * check deposit item or forwards analytics events. Actions flow in and results flow out through
 * the inherited Service contract.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.AnalyticEvent
import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor
import com.fenratia.mobile.status.data.RemoteCheckDepositItemStatusRequest
import com.fenratia.mobile.status.domain.model.RemoteCheckDepositItemStatusModel

interface RemoteCheckDepositItemStatusService : Service<RemoteCheckDepositItemStatusService.Action, RemoteCheckDepositItemStatusService.Result> {
    sealed class Result {
        data class RemoteCheckDeposit(val reply: RemoteCheckDepositItemStatusModel) : Result()
        data class Loading(val enabled: Boolean) : Result()
        data class Failure(val error: Throwable) : Result()
    }

    sealed class Action {
        data class FetchCheckDepositItemStatus(val request: RemoteCheckDepositItemStatusRequest) : Action()

        /**
         * Also implements SendAnalyticsAction, so the shared analytics processor can accept this
         * action and read its analyticsEvent.
         */
        data class SendAnalytics(override val analyticsEvent: AnalyticEvent) : Action(),
            SendAnalyticsActionProcessor.SendAnalyticsAction
    }

}
