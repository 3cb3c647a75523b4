/*
 * Turns step-1 position-transfer actions into results by splitting the action stream by type and
 * merging every branch's output. Account pairs, pair validation, row clicks, summary-card add and
 * delete, and step-1 submit go through injected transformers. Most other actions map straight to
 * one result that copies the action's fields. ClearCache is the one branch with a side effect: it
 * stores null under the account-list cache key and emits nothing.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service.Action
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service.Result
import com.fenratia.mobile.commoninterface.data.Cache
import com.fenratia.mobile.module.transfers.domain.positions.processors.AccountPairsActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.AddSummaryCardActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.DeleteTransferPositionActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.PositionRowClickActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.Step1ContinueClickActionProcessor
import com.fenratia.mobile.module.transfers.domain.positions.processors.ValidatePairActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

/**
 * Within this class the cache is touched only by clearAccountListCache, while the processors
 * receive their filtered actions through compose and control their own output.
 */
class PositionsStep1ServiceImpl @Inject constructor(

    private val accountPairsProcessor: AccountPairsActionProcessor,
    private val validatePairProcessor: ValidatePairActionProcessor,
    private val positionRowClickProcessor: PositionRowClickActionProcessor,
    private val addSummaryCardProcessor: AddSummaryCardActionProcessor,
    private val deleteTransferPositionProcessor: DeleteTransferPositionActionProcessor,
    private val step1ContinueClickProcessor: Step1ContinueClickActionProcessor,
    private val cache: Cache

) : PositionsStep1Service {

    /**
     * publish shares one upstream subscription among all the ofType branches, so the actions
     * source is subscribed once however many branches read it, and action types without a branch
     * produce no result.
     */
    override fun state(): ObservableTransformer<Action, Result> = ObservableTransformer { actions ->
        actions.publish { shared ->
            Observable.mergeArray(
                shared.ofType(Action.GetAccountPairs::class.java).compose(accountPairsProcessor),
                shared.ofType(Action.GetValidatePair::class.java).compose(validatePairProcessor),
                shared.ofType(Action.NavigateToOverlayScreen::class.java).compose(positionRowClickProcessor),
                shared.ofType(Action.DismissDialog::class.java).flatMap { Observable.just<Result>(Result.DialogDismissed) },
                shared.ofType(Action.UpdateSummaryCard::class.java).flatMap { action ->
                    Observable.just<Result>(Result.UpdateSummaryCard( action.emitAddSummaryCardAction, action.cardModel, action.listOfPositionsCardModels ))
                },
                shared.ofType(Action.DeleteTransferPosition::class.java).compose(deleteTransferPositionProcessor),
                shared.ofType(Action.AddSummaryCard::class.java).compose(addSummaryCardProcessor),
                shared.ofType(Action.SubmitStep1Data::class.java).compose(step1ContinueClickProcessor),
                shared.ofType(Action.ToggleStep1TransferAllShares::class.java).flatMap { action ->
                    Observable.just<Result>(Result.Step1TransferAllSharesToggled( action.listOfPositions, action.transferAllShares, action.estimatedTransferAmount ))
                },
                shared.ofType(Action.NavigateToDisclosureScreen::class.java).flatMap { action ->
                    Observable.just<Result>(Result.NavigateToDisclosuresScreen)
                },
                shared.ofType(Action.ClearCache::class.java).flatMap {
                    // The cache is cleared synchronously as each ClearCache action arrives, before
                    // the next action on this branch is mapped.
                    clearAccountListCache()
                    // Returning an empty Observable adds nothing to the merged stream, so the view
                    // sees no result for a cache clear.
                    return@flatMap Observable.empty<Result>()
                },
                shared.ofType(Action.AccountSelected::class.java).flatMap { action ->
                    Observable.just<Result>(Result.AccountSelected( action.selector, action.newSelectedAccount ))
                },
                shared.ofType(Action.AccountPickerClick::class.java).flatMap { action ->
                    Observable.just<Result>(Result.PickerClick(action.data))
                },
                shared.ofType(Action.Step1Continue::class.java).flatMap { action ->
                    Observable.just<Result>(Result.Step1ContinueClicked(action.isContinueClicked))
                },
                shared.ofType(Action.ClearFields::class.java).flatMap { action ->
                    Observable.just<Result>(Result.ClearFields)
                }
            )
        }
    }

    /**
     * Stores null under the positions account-list key so that the account pairs cached there are
     * replaced.
     */
    private fun clearAccountListCache() {
        cache.set(null, PositionsCacheKeys.LATEST_TRANSFER_POSITIONS_ACCOUNT_LIST_KEY)
    }
}
