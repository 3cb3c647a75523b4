/*
 * Implements the enlarged-check service as an Rx transformer that routes actions by type. publish
 * shares one upstream subscription between two branches. FetchEnlargedCheck actions are composed
 * through the injected processor. Any other action is mapped to one generic Failure. Both branches
 * are merged into a single result stream.
 */
package com.fenratia.mobile.status.domain

import com.fenratia.mobile.commoninterface.ServiceError
import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckService.Action
import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckService.Action.FetchEnlargedCheck
import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckService.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class RemoteCheckDepositEnlargedCheckServiceImpl @Inject constructor(
    private val fetchEnlargedCheckAction: FetchEnlargedCheckActionProcessor
) : RemoteCheckDepositEnlargedCheckService {
    override fun state(): ObservableTransformer<Action, Result> =
        ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.mergeArray(
                    shared.ofType(FetchEnlargedCheck::class.java)
                        .compose(fetchEnlargedCheckAction)
                )
                    .mergeWith(shared.filter(::isOtherAction).flatMap(::failureFor))
            }
        }

    companion object {
        /**
         * Negation of the ofType filter above, so each action goes to exactly one branch.
         */
        private fun isOtherAction(v: Action): Boolean = v !is FetchEnlargedCheck

        // Any action without a dedicated processor results in a generic failure
        private fun failureFor(it: Action): Observable<Result> =
            Observable.just(
                Result.Failure(
                    ServiceError.Framework(Exception(
                        "We're unable to process your request at this time.")
                    )
                )
            )
    }
}
