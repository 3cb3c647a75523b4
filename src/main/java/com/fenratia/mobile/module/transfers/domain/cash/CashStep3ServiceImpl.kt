package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.module.transfers.domain.cash.CashStep3Service.Action
import com.fenratia.mobile.module.transfers.domain.cash.CashStep3Service.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import javax.inject.Inject

/**
 * Maps the step 3 actions to results.
 */
class CashStep3ServiceImpl @Inject constructor() :
    CashStep3Service {

    override fun state(): ObservableTransformer<Action, Result> {
        return ObservableTransformer { actions -> actions.transformActions() }
    }

    /**
     * Shares the upstream actions once, builds the result streams from them and keeps only the latest
     * [Result].
     */
    private fun Observable<Action>.transformActions(): ObservableSource<Result> {
        // publish shares one upstream subscription between both ofType branches; scan without a
        // seed passes the first result through unchanged.
        return publish(::buildResultStreams)
            .scan(::keepLatestResult)

    }

    /**
     * Maps each action type in the shared stream of [Action]s to its [Result]s and merges them.
     */
    private fun buildResultStreams(sharedActions: Observable<Action>): ObservableSource<Result> {
        // Only LoadScreen and ButtonClicked have branches; any other action type would produce no
        // result.
        return Observable.mergeArray(
            sharedActions.ofType(CashStep3Service.Action.LoadScreen::class.java).flatMap {
                it.toLoadScreenResult()
            },
            sharedActions.ofType(CashStep3Service.Action.ButtonClicked::class.java).flatMap {
                it.toButtonClickedResult()

            }

        )
    }

    /**
     * Keeps the latest result item and throws away the previous item.
     */
    private fun keepLatestResult(previousMessage: Result, result: Result): Result {
        // Returning the new item makes the scan a pass-through; previousMessage is ignored.
        return result
    }

    private fun Action.LoadScreen.toLoadScreenResult(): ObservableSource<Result> {
        // The view action is carried over unchanged, so the result holds exactly what the view
        // sent.
        return Observable.just(Result.LoadScreen(viewAction))

    }


    private fun Action.ButtonClicked.toButtonClickedResult(): ObservableSource<Result> {
        // One result per click; flatMap does not drop or merge repeated clicks.
        return Observable.just(Result.ButtonClicked(viewAction))

    }
}
