/*
 * Turns each InitialStepTwoSkeleton action into one InitialStepTwoSkeleton result and lets every
 * other action produce nothing. Each inner observable is subscribed on the component's io
 * scheduler and observed on its ui scheduler before flatMap merges the results.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class InitialStepTwoSkeletonActionProcessor @Inject constructor(
    private val component: RemoteCheckDepositComponent
) : ActionProcessor<RemoteCheckDepositService.Action, RemoteCheckDepositService.Result> {
    override fun apply(upstream: Observable<RemoteCheckDepositService.Action>): ObservableSource<RemoteCheckDepositService.Result> {
        // Because the inner sources are subscribed on another scheduler and merged with flatMap,
        // results for several matching actions come out as they emit, with no guaranteed order
        // between them.
        return upstream.flatMap { action ->
            (when (action) {
                is RemoteCheckDepositService.Action.InitialStepTwoSkeleton -> {
                    Observable.just(RemoteCheckDepositService.Result.InitialStepTwoSkeleton)
                }
                else -> {
                    Observable.empty()
                }
            }).subscribeOn(component.scheduler().io())
                .observeOn(component.scheduler().ui())
        }
    }
}
