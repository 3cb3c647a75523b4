/*
 * Handles the removal of one position from the transfer. The first eligible entry in the action's
 * list whose symbol equals the removed model's symbol is reset in place to not added, with "0"
 * shares. One DeleteTransferPosition result is then emitted, carrying that same list object. A
 * null list or no match still emits the result, with nothing changed.
 */
package com.fenratia.mobile.module.transfers.domain.positions.processors

import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class DeleteTransferPositionActionProcessor @Inject constructor(
) : ActionProcessor<PositionsStep1Service.Action.DeleteTransferPosition, PositionsStep1Service.Result> {
    override fun apply(
        upstream: Observable<PositionsStep1Service.Action.DeleteTransferPosition>
    ): ObservableSource<PositionsStep1Service.Result> =
        upstream.flatMap(::buildDeleteTransferResult)

    private fun buildDeleteTransferResult(
        deleteTransferPositionAction: PositionsStep1Service.Action.DeleteTransferPosition
    ): ObservableSource<PositionsStep1Service.Result> {
        val cardModel = deleteTransferPositionAction.positionsModel
        val listOfPositions = deleteTransferPositionAction.listOfPositions
        // When positionsModel is null, the match is against positions with a null symbol.
        listOfPositions?.find { it?.run { symbol == cardModel?.symbol && isEligible } ?: false }?.run {
            isPositionAdded = false
            sharesAdded = "0"
        }
        return Observable.just(
            PositionsStep1Service.Result.DeleteTransferPosition(
                position = deleteTransferPositionAction.positionsModel,
                listOfPositions = listOfPositions,
                sharesDeletedMessage = deleteTransferPositionAction.positionsModel?.sharesDeletedMessage
            )
        )
    }
}
