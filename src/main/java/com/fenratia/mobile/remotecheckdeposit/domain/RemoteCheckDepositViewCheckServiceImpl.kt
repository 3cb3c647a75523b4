/*
 * Turns the screen's stream of actions into a single stream of results. It splits the actions by
 * subtype, passes each subtype through its injected processor, and merges the three result streams
 * back into one. Processors work independently, so results come out in the order each processor
 * emits them.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class RemoteCheckDepositViewCheckServiceImpl @Inject constructor(
    private val fetchViewCheckAction: FetchViewCheckActionProcessor,
    private val tapUseButtonActionProcessor: TapUseButtonActionProcessor,
    private val tapRetakeButtonActionProcessor: TapRetakeButtonActionProcessor
) : RemoteCheckDepositViewCheckService {
    override fun state(): ObservableTransformer<RemoteCheckDepositViewCheckService.Action, RemoteCheckDepositViewCheckService.Result> {
        return ObservableTransformer { actions ->
            actions.publish { action -> mergeActionResults(action) }
        }
    }

    private fun mergeActionResults(action: Observable<RemoteCheckDepositViewCheckService.Action>): ObservableSource<RemoteCheckDepositViewCheckService.Result> {
        // An action subtype with no branch here is filtered out by every ofType and yields no
        // result.
        return Observable.merge(
            listOf(
                action.ofType(RemoteCheckDepositViewCheckService.Action.FetchViewCheck::class.java).compose(fetchViewCheckAction),
                action.ofType(RemoteCheckDepositViewCheckService.Action.TapRetakeButton::class.java).compose(tapRetakeButtonActionProcessor),
                action.ofType(RemoteCheckDepositViewCheckService.Action.TapUseButton::class.java).compose(tapUseButtonActionProcessor),
            )
        )
    }
}
