/*
 * Maps each account-selector visibility action directly to a result carrying the same flag,
 * without touching the cache or the network.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.Scheduler
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class UpdateAccountSelectorStateActionProcessor @Inject constructor(
    private val scheduler: Scheduler
) : ActionProcessor<Action.UpdateAccountSelectorState, Result.AccountSelectorUpdated> {

    override fun apply(upstream: Observable<Action.UpdateAccountSelectorState>): ObservableSource<Result.AccountSelectorUpdated> {
        // map keeps one result per action in arrival order, unlike the flatMap used by the other
        // processors.
        return upstream
            .map(::toAccountSelectorUpdated)
            .subscribeOn(scheduler.io())
            .observeOn(scheduler.ui())
    }

    /**
     * Copies only showAccountSelector; the result carries nothing else from the action.
     */
    private fun toAccountSelectorUpdated(state : Action.UpdateAccountSelectorState) = Result.AccountSelectorUpdated(state.showAccountSelector)

}
