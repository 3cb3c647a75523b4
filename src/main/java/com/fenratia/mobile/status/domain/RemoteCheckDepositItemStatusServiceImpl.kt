/*
 * Routes a stream of item status actions to two processors by type and merges what they emit into
 * one result stream. The publish call shares a single upstream subscription between both branches.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor.SendAnalyticsActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class RemoteCheckDepositItemStatusServiceImpl @Inject constructor(
    private val fetchRemoteCheckDepositItemStatusAction: FetchRemoteCheckDepositItemStatusActionProcessor,
    private val sendAnalyticsActionProcessor: SendAnalyticsActionProcessor
) : RemoteCheckDepositItemStatusService {

    override fun state(): ObservableTransformer<RemoteCheckDepositItemStatusService.Action, RemoteCheckDepositItemStatusService.Result> {
        return ObservableTransformer<RemoteCheckDepositItemStatusService.Action, RemoteCheckDepositItemStatusService.Result> { actions ->
            actions.publish { shared: Observable<RemoteCheckDepositItemStatusService.Action> ->
                return@publish Observable.mergeArray(
                    shared.ofType(RemoteCheckDepositItemStatusService.Action.FetchCheckDepositItemStatus::class.java).compose(fetchRemoteCheckDepositItemStatusAction),
                    shared.ofType(RemoteCheckDepositItemStatusService.Action.SendAnalytics::class.java).compose(sendAnalyticsActionProcessor)
                )
            }
        }
    }
}
