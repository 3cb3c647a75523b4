/*
 * Turns a stream of position-overlay actions into a stream of results by splitting the actions by
 * type and merging what each branch emits. Share toggling, share editing and share validation go
 * through injected transformers. The other actions each map directly to one fixed result, and
 * delete and pre-populate carry the action's positionsModel through. All branches read one shared
 * upstream subscription, and results from every branch come out interleaved in the order they are
 * emitted.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService.Action
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService.Result
import com.fenratia.mobile.module.transfers.domain.positions.processors.EditSharesActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.OverlayTransferAllSharesActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.ValidateSharesActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

/**
 * Holds no state of its own; each of the three processors is applied with compose, so it receives
 * only the filtered actions of its type and decides for itself how many results to emit.
 */
class PositionOverlayServiceImpl @Inject constructor(

        private val editSharesProcessor: EditSharesActionProcessor,
        private val transferAllSharesProcessor: OverlayTransferAllSharesActionProcessor,
        private val validateSharesProcessor: ValidateSharesActionProcessor

) : PositionOverlayService {

    /**
     * publish lets every ofType branch read a single subscription to actions instead of
     * subscribing once per branch, and an action whose type has no branch here yields no result;
     * for example, one DismissDialog action becomes exactly one DialogDismissed result.
     */
    override fun state(): ObservableTransformer<Action, Result> = ObservableTransformer { actions ->
        actions.publish { shared ->
            Observable.mergeArray(
                    shared.ofType(Action.ToggleTransferAllShares::class.java).compose(transferAllSharesProcessor),
                    shared.ofType(Action.ChangeEditTextShare::class.java).compose(editSharesProcessor),
                    shared.ofType(Action.ValidateSharesToTransfer::class.java).compose(validateSharesProcessor),
                    shared.ofType(Action.UpdateTransferButtonClick::class.java).flatMap { action ->
                        Observable.just<Result>(Result.UpdateTransferButtonClicked)
                    },
                    shared.ofType(Action.EditTransferButtonClick::class.java).flatMap { action ->
                        Observable.just<Result>(Result.EditTransferButtonClicked)
                    },
                    shared.ofType(Action.ShowDeleteTransferDialog::class.java).flatMap { action ->
                        Observable.just<Result>(Result.DeleteTransferDialogShown)
                    },
                    shared.ofType(Action.DismissDialog::class.java).flatMap { action ->
                        Observable.just<Result>(Result.DialogDismissed)
                    },
                    shared.ofType(Action.DeleteTransfer::class.java).flatMap { action ->
                        Observable.just<Result>(Result.TransferDeleted(action.positionsModel))
                    },
                    shared.ofType(Action.PrePopulateShares::class.java).flatMap { action ->
                        Observable.just<Result>(Result.SharesPrePopulated(action.positionsModel))
                    },
                    shared.ofType(Action.ClearErrors::class.java).flatMap { action ->
                        Observable.just<Result>(Result.ClearErrorsDisplayed)
                    }
            )
        }
    }


}
