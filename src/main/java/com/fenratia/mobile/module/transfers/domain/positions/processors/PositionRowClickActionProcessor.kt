/*
 * Turns each row click into one Step 1 result: an eligible position opens the overlay with that
 * position's model, and any other position shows the short-position dialog with its ineligible
 * reason. No scheduler or network work happens here, so the result is emitted at once.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class PositionRowClickActionProcessor @Inject constructor() :
    ActionProcessor<PositionsStep1Service.Action.NavigateToOverlayScreen, PositionsStep1Service.Result> {

    override fun apply(
        upstream: Observable<PositionsStep1Service.Action.NavigateToOverlayScreen>
    ): ObservableSource<PositionsStep1Service.Result> {
        return upstream.flatMap { action ->
            Observable.just(
                when {
                    // The eligibility flag alone picks the branch, and the reason text is passed
                    // on unchanged.
                    action.positionsModel.isEligible ->
                        PositionsStep1Service.Result.NavigateToOverlayScreen(action.positionsModel)

                    else -> PositionsStep1Service.Result.ShowShortPositionDialog(
                        action.positionsModel.inEligibleReason
                    )
                }
            )
        }
    }
}
