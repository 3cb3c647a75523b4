/*
 * Answers each request to send a third-party account to the host with an immediate success result
 * carrying the same account data, with no call or check of its own.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService.Action
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class ThirdPartyAccountInputActionProcessor @Inject constructor() :
    ActionProcessor<Action.SendThirdPartyAccountToHost, Result> {
    /**
     * Each action yields exactly one result, and nothing here filters or errors.
     */
    override fun apply(upstream: Observable<Action.SendThirdPartyAccountToHost>): ObservableSource<Result> =
        upstream.flatMap { action ->
            Observable.just(
                Result.SendThirdPartyAccountToHostSuccess(action.accountData)
            )
        }
}
