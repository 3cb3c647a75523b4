/*
 * Turns a stream of PositionsStep2Service actions into a stream of results by splitting it by
 * action type and merging the outputs of each type. LoadScreen and SubmitTransfer actions go to
 * injected processors that hold their logic. NavigateToDisclosureScreen and DismissDialog are
 * answered directly, each with one fixed result.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import android.annotation.SuppressLint
import com.fenratia.mobile.module.transfers.domain.positions.processors.Step2LoadScreenActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.SubmitTransferActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class PositionsStep2ServiceImpl @Inject constructor(private val step2LoadScreenActionProcessor: Step2LoadScreenActionProcessor,
                                                    private val submitTransferActionProcessor: SubmitTransferActionProcessor)
                                                    : PositionsStep2Service {

    @SuppressLint("CheckResult")
    override fun state(): ObservableTransformer<PositionsStep2Service.Action, PositionsStep2Service.Result> {
        // publish subscribes to the upstream actions once and shares them among the four ofType
        // branches, so the source is not re-subscribed per branch. Results interleave in the order
        // they are emitted, not in the order of the array.
        return ObservableTransformer { actions ->
            actions.publish { shared ->
                Observable.mergeArray(
                        shared.ofType(PositionsStep2Service.Action.LoadScreen::class.java).compose(step2LoadScreenActionProcessor),
                        shared.ofType(PositionsStep2Service.Action.NavigateToDisclosureScreen::class.java).flatMap { navigateToDisclosures(it) },
                        shared.ofType(PositionsStep2Service.Action.SubmitTransfer::class.java).compose(submitTransferActionProcessor),
                        shared.ofType(PositionsStep2Service.Action.DismissDialog::class.java).flatMap { dismissDialog(it) }
                )
            }
        }

    }

    /**
     * Emits a single constant result and completes, so each navigation action yields exactly one
     * result.
     */
    private fun navigateToDisclosures(it: PositionsStep2Service.Action.NavigateToDisclosureScreen): Observable<PositionsStep2Service.Result> {
        return Observable.just(PositionsStep2Service.Result.NavigateToDisclosuresScreen)
    }

    private fun dismissDialog(it: PositionsStep2Service.Action.DismissDialog): Observable<PositionsStep2Service.Result> {
        return Observable.just(PositionsStep2Service.Result.DialogDismissed)
    }
}
