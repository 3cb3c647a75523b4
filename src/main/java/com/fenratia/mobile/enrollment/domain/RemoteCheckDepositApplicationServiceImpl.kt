/*
 * Builds the service's action-to-result transformer over one shared subscription to the action
 * stream. Continue actions go to the terms processor, and every other action gets a single
 * fallback Failure. Both branches merge into one result stream.
 */
package com.fenratia.mobile.enrollment.domain

import com.fenratia.mobile.RemoteCheckDepositComponent

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

import javax.inject.Inject

class RemoteCheckDepositApplicationServiceImpl @Inject constructor(
    val fetchRemoteCheckDepositStatusAction: FetchRemoteCheckDepositTermsActionProcessor,
    val component: RemoteCheckDepositComponent
) : RemoteCheckDepositApplicationService {

    override fun state(): ObservableTransformer<RemoteCheckDepositApplicationService.Action, RemoteCheckDepositApplicationService.Result> {
        return ObservableTransformer { actions ->
            actions.publish {
                Observable.mergeArray(
                    it.ofType(RemoteCheckDepositApplicationService.Action.OnRemoteCheckDepositContinue::class.java).compose(fetchRemoteCheckDepositStatusAction)
                ).mergeWith(
                    it.filter(NotContinuePredicate).flatMap(FailureFallback)
                )
            }
        }
    }

}
