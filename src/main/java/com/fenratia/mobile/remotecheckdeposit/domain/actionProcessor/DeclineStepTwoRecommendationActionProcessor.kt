/*
 * Turns each DeclineStepTwoRecommendation action in the stream into a single
 * RecommendedActionDeclined result and ignores every other action. Each inner observable is
 * subscribed on the component's io scheduler and delivers on its ui scheduler, and flatMap merges
 * them into one result stream.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class DeclineStepTwoRecommendationActionProcessor @Inject constructor(
    private val component: RemoteCheckDepositComponent
) : ActionProcessor<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result> {

    override fun apply(upstream: Observable<RemoteCheckDepositService.Action>): ObservableSource<RemoteCheckDepositService.Result> {
        return upstream.flatMap { action ->
            (when (action) {
                is RemoteCheckDepositService.Action.DeclineStepTwoRecommendation -> {
                    Observable.just(RemoteCheckDepositService.Result.RecommendedActionDeclined)
                }
                else -> {
                    // This completes without an item, so any other action type yields no result
                    // here and does not end the upstream.
                    Observable.empty()
                }
            }).subscribeOn(component.scheduler().io())
                .observeOn(component.scheduler().ui())
        }
    }
}
