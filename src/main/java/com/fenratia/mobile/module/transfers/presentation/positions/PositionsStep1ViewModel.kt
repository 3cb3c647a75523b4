/*
 * Runs the first step of a positions transfer screen as a one-way flow of actions, results and
 * state. View actions are mapped to service actions, the service's transformer turns them into
 * results, and the reducer folds each result into a new view state. For navigation and the account
 * picker, the reducer also emits one-off events through sendEventRequest. The state holds the
 * chosen accounts, the validated pair data with its positions list, the positions added, an
 * estimated transfer amount, banner messages and dialog flags. Some reducer branches change the
 * position objects or list inside the previous state's validatePairDataModel in place, so old and
 * new states share those objects.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModelForPositions
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.domain.positions.PositionsStep1Service
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject

/**
 * View model for the first step of a positions transfer; the injected service supplies the
 * transformer that turns its mapped actions into the results the reducer consumes.
 */
class PositionsStep1ViewModel @Inject constructor(
    private val service: PositionsStep1Service
) : AbstractActionStateEventViewModel<PositionsStep1View.Action, PositionsStep1View.Event, PositionsStep1View.State,
        PositionsStep1Service.Action, PositionsStep1Service.Result>() {
    /**
     * Built once, so defaultViewState returns the same instance every time; isInitial stays true
     * until a Loading or ClearFields result sets it false.
     */
    private val defaultState = PositionsStep1View.State(isInitial = true)
    override val defaultViewState: PositionsStep1View.State get() = defaultState
    /**
     * The when is used as an expression with no else branch, so every view action type must be
     * mapped here. Most map one-to-one, but AccountSelected can become a pair validation and
     * Finish becomes ClearCache.
     */
    override fun mapServiceAction(action: PositionsStep1View.Action): PositionsStep1Service.Action {
        return when (action) {
            is PositionsStep1View.Action.ClearFields -> {
                PositionsStep1Service.Action.ClearFields
            }
            is PositionsStep1View.Action.AccountSelected -> {
                // Picks which side the new account replaces: with selector FROM, new account A and
                // selectedTo B, the pair is (A, B); for any other selector it is (selectedFrom,
                // new account).
                val (accountFrom, accountTo) = if (action.selector == AccountsUtil.SelectorType.FROM) {
                    Pair(action.newSelectedAccount, action.selectedTo)
                } else {
                    Pair(action.selectedFrom, action.newSelectedAccount)
                }
                // Once both sides are known, the pair is validated at once, and
                // ValidatePairSuccess then stores both accounts; if either side is null, only the
                // chosen side is stored through the AccountSelected result.
                if (accountFrom != null && accountTo != null) {
                    PositionsStep1Service.Action.GetValidatePair(accountFrom, accountTo)
                } else {
                    PositionsStep1Service.Action.AccountSelected(action.selector, action.newSelectedAccount)
                }
            }
            is PositionsStep1View.Action.PickerClick -> {
                PositionsStep1Service.Action.AccountPickerClick(action)
            }
            is PositionsStep1View.Action.GetAccountPairs -> {
                PositionsStep1Service.Action.GetAccountPairs
            }
            is PositionsStep1View.Action.GetValidatePair -> {
                PositionsStep1Service.Action.GetValidatePair(action.selectedFromAccount, action.selectedToAccount)
            }
            is PositionsStep1View.Action.NavigateToOverlayScreen -> {
                PositionsStep1Service.Action.NavigateToOverlayScreen(
                    action.positionsModel
                )
            }
            is PositionsStep1View.Action.AddSummaryCard -> {
                PositionsStep1Service.Action.AddSummaryCard(
                    action.validatePairDataModel,
                    action.cardModel,
                    action.listOfPositions,
                    action.addAllShares
                )
            }
            is PositionsStep1View.Action.UpdateSummaryCard -> {
                PositionsStep1Service.Action.UpdateSummaryCard(
                    action.emitAddSummaryCardAction,
                    action.cardModel,
                    action.listOfPositionsCardModels
                )
            }
            is PositionsStep1View.Action.DeleteTransferPosition -> {
                PositionsStep1Service.Action.DeleteTransferPosition(action.position, action.listOfPositions)
            }
            is PositionsStep1View.Action.SubmitStep1Data -> {
                PositionsStep1Service.Action.SubmitStep1Data(
                    action.selectedFrom, action.selectedTo,
                    action.isNoPositions, action.request
                )
            }
            is PositionsStep1View.Action.NavigateToDisclosureScreen -> {
                PositionsStep1Service.Action.NavigateToDisclosureScreen
            }
            is PositionsStep1View.Action.ToggleStep1TransferAllShares -> {
                PositionsStep1Service.Action.ToggleStep1TransferAllShares(
                    action.listOfPositions,
                    action.transferAllShares,
                    action.estimatedTransferAmount
                )
            }
            is PositionsStep1View.Action.Step1Continue -> {
                PositionsStep1Service.Action.Step1Continue(action.isContinueClicked)
            }
            is PositionsStep1View.Action.Finish -> {
                // Finishing asks the service to clear its cache rather than resetting view state.
                PositionsStep1Service.Action.ClearCache
            }
            is PositionsStep1View.Action.DismissDialog -> {
                PositionsStep1Service.Action.DismissDialog
            }
        }
    }

    /**
     * The whole path from action to result is handed to service.state().
     */
    override val serviceState: ObservableTransformer<PositionsStep1Service.Action, PositionsStep1Service.Result> get() {
        return service.state()
    }

    /**
     * publish shares one upstream subscription, and merging a one-element list passes every action
     * through unchanged, so nothing is filtered out here.
     */
    override val viewActionFilter: ObservableTransformer<PositionsStep1View.Action, PositionsStep1View.Action> get() {
        return ObservableTransformer { actions ->
            actions.publish { shared: Observable<PositionsStep1View.Action> ->
                Observable.merge<PositionsStep1View.Action>(
                    listOf(
                        shared
                    )
                )
            }
        }
    }

    /**
     * Each branch returns through return@BiFunction. Branches that do not return fall through to
     * the final previousState: account pairs when they are already loaded, and a dismissal with no
     * dialog or error set.
     */
    override val reducer: BiFunction<PositionsStep1View.State, PositionsStep1Service.Result, PositionsStep1View.State> get() {
        return BiFunction { previousState, result ->
            when (result) {
                is PositionsStep1Service.Result.Loading -> {
                    // Every new load clears banners and the continue flag, so messages from the
                    // last request do not stay on screen while the next one runs.
                    return@BiFunction previousState.copy(
                        isInitial = false,
                        isLoading = result.enabled,
                        isContinueClicked = false,
                        bannerMessageList = listOf()
                    )
                }
                is PositionsStep1Service.Result.AccountPairsSuccess -> {
                    // Only the first account pairs result is stored; later ones leave the state
                    // unchanged. ClearFields does not reset accountPairsDataModel, so the loaded
                    // pairs survive a reset.
                    if (previousState.accountPairsDataModel == null) {
                        return@BiFunction previousState.copy(
                            isLoading = false,
                            accountPairsDataModel = result.dataModel,
                            bannerMessageList = result.dataModel.accountPairsData?.moveMoneyTransferMessageList,
                        )
                    }
                }
                is PositionsStep1Service.Result.Failure -> {
                    return@BiFunction previousState.copy(
                        isLoading = false, errorMessage = result.error.message,
                        isContinueClicked = false
                    )
                }
                is PositionsStep1Service.Result.SubmitResponse -> {
                    // A missing submitData or message list becomes an empty list, which has no
                    // errors and so leads to navigation.
                    val transferResponse = (result).data.submitData?.transferMessageList
                        ?: listOf()
                    // A single message with isError keeps the user on step 1 and shows all the
                    // messages as banners. With zero errors, the response goes to step 2 with its
                    // from and to accounts replaced by the accounts held in state.
                    if (transferResponse.count { it.isError() } == 0) {
                        return@BiFunction sendEventRequest(
                            PositionsStep1View.Event.NavigateToStep2Screen(
                                result.data.copy(
                                    fromAccount = previousState.selectedFromAccount,
                                    toAccount = previousState.selectedToAccount
                                )
                            ),
                            previousState.copy(isLoading = false)
                        )
                    }
                    return@BiFunction previousState.copy(
                        isLoading = false,
                        isContinueClicked = false, bannerMessageList = transferResponse
                    )
                }
                is PositionsStep1Service.Result.SubmitFailed -> {
                    // Starts from the current banners; the error is appended only when its message
                    // is non-empty, the banner list is non-null and the list does not already
                    // contain it. For example, banners [A] with error X become [A, X], and the
                    // same failure again leaves [A, X]; with null banners no error is shown.
                    var messageList: List<TransferMessage>? = previousState.bannerMessageList
                    val errorShow = TransferMessage.errorMsg(result.errorMessage)
                    if (result.errorMessage.isNotNullNorEmpty()) {
                        val bannerMessageList = previousState.bannerMessageList
                        if (bannerMessageList != null && !bannerMessageList.contains(errorShow)) {
                            messageList = bannerMessageList + errorShow
                        }
                    }

                    return@BiFunction previousState.copy(
                        isContinueClicked = false,
                        bannerMessageList = messageList,
                        showNoPositionToTransferDialog = result.showNoPositionToTransferDialog
                    )
                }
                is PositionsStep1Service.Result.ValidatePairSuccess -> {
                    // A newly validated pair drops any added positions, sets the estimate back to
                    // zero, closes the transfer-all dialog and shows the pair's own messages as
                    // banners.
                    return@BiFunction previousState.copy(
                        isLoading = false,
                        selectedFromAccount = result.accountFrom,
                        selectedToAccount = result.accountTo,
                        validatePairDataModel = result.data,
                        listOfPositionsAdded = null,
                        transferAllSharesDialog = false,
                        estimatedTransferAmount = BigDecimal.ZERO,
                        isContinueClicked = false,
                        bannerMessageList = result.data.transfersMessageList
                    )
                }
                is PositionsStep1Service.Result.NavigateToOverlayScreen -> {
                    return@BiFunction sendEventRequest(
                        PositionsStep1View.Event.NavigateToOverlayScreen(
                            result.positionsModel
                        ),
                        previousState.copy(bannerMessageList = listOf())
                    )
                }
                is PositionsStep1Service.Result.AddSummaryCard -> {
                    // Adding a card turns off the transfer-all toggle, and the transfer-all dialog
                    // opens only when addAllShares is set; banners show just the shares-added
                    // message, or nothing.
                    return@BiFunction previousState.copy(
                        isLoading = false,
                        validatePairDataModel = result.validatePairDataModel,
                        listOfPositionsAdded = result.listOfPositions,
                        switchTransferAllSharesToggle = false,
                        transferAllSharesDialog = result.addAllShares,
                        estimatedTransferAmount = result.estimatedTransferAmount,
                        bannerMessageList = result.sharesAddedMessage?.let { listOf(it) } ?: emptyList(),
                        emitAddSummaryCardAction = false
                    )
                }
                is PositionsStep1Service.Result.UpdateSummaryCard -> {
                    // clearAddedPositions resets every position only when the result's card list
                    // is null or empty. The added list is replaced by the result's list only while
                    // the transfer-all toggle is on; otherwise the previous list is kept.
                    return@BiFunction previousState.copy(
                        validatePairDataModel = clearAddedPositions(
                            result.listOfPositionsCardModels,
                            previousState.validatePairDataModel
                        ),
                        listOfPositionsAdded = if (previousState.switchTransferAllSharesToggle) result.listOfPositionsCardModels
                        else previousState.listOfPositionsAdded,
                        emitAddSummaryCardAction = result.emitAddSummaryCardAction,
                        cardModel = result.cardModel
                    )
                }
                is PositionsStep1Service.Result.DeleteTransferPosition -> {
                    // Each eligible entry whose symbol matches the deleted position has its value
                    // taken off the estimate. With price 10, sharesAdded "1,200", indicator "Y"
                    // and valueMultiplyNumber 100, 10 × 1200 × 100 = 1,200,000 is subtracted;
                    // without "Y" it is 12,000. If several entries match, each one is subtracted.
                    var estimatedAmount = previousState.estimatedTransferAmount
                    // Reset the deleted eligible position and take its value off the estimate
                    previousState.validatePairDataModel?.listOfPositions?.forEach { updatePositions ->
                        updatePositions?.takeIf {
                            it.symbol == result.position?.symbol
                                    && it.isEligible
                        }?.apply {
                            estimatedAmount -= if (valueMultiplyIndicator == "Y") {
                                // Commas are stripped before parsing, and the parse goes through
                                // toBigDecimalOrZero.
                                price.multiply(sharesAdded.replace(",", "").toBigDecimalOrZero())
                                    .multiply(BigDecimal(valueMultiplyNumber.toString()))
                            } else price.multiply(sharesAdded.replace(",", "").toBigDecimalOrZero())
                            // These fields are set on the entry inside the previous state's model,
                            // which the copy below keeps, so the change is seen through that
                            // shared reference.
                            sharesAdded = "0"
                            isPositionAdded = false
                            positionAddedMessage = ""
                        }
                    }
                    // The added list comes from the result, while the estimate is the one reduced
                    // above.
                    return@BiFunction previousState.copy(
                        validatePairDataModel = previousState.validatePairDataModel,
                        listOfPositionsAdded = result.listOfPositions,
                        transferAllSharesDialog = false,
                        estimatedTransferAmount = estimatedAmount,
                        bannerMessageList = result.sharesDeletedMessage?.let { listOf(it) } ?: emptyList()
                    )
                }
                is PositionsStep1Service.Result.Step1TransferAllSharesToggled -> {
                    // Passing null to clearAddedPositions forces every position to be reset; the
                    // result then supplies the new added list, the toggle value and the estimate.
                    return@BiFunction previousState.copy(
                        validatePairDataModel = clearAddedPositions(null, previousState.validatePairDataModel),
                        listOfPositionsAdded = result.listOfPositions,
                        switchTransferAllSharesToggle = result.transferAllShares,
                        transferAllSharesDialog = false,
                        estimatedTransferAmount = result.estimatedTransferAmount
                    )
                }
                is PositionsStep1Service.Result.Step1ContinueClicked -> {
                    // Only the continue flag changes; the view reads it to decide whether to
                    // submit.
                    return@BiFunction previousState.copy(isContinueClicked = result.isContinueClicked)
                }
                is PositionsStep1Service.Result.PickerClick -> {
                    // Opening the picker is a one-off event, and banners are cleared so that stale
                    // messages do not show behind the selector.
                    return@BiFunction sendEventRequest(
                        PositionsStep1View.Event.ShowAccountSelector(
                            result.action
                        ),
                        previousState.copy(bannerMessageList = listOf())
                    )
                }
                is PositionsStep1Service.Result.AccountSelected -> {
                    // Only the side named by the selector is updated, and the other account is
                    // kept.
                    return@BiFunction if (result.selector == AccountsUtil.SelectorType.FROM)
                        previousState.copy(
                            selectedFromAccount = result.newSelectedAccount,
                            bannerMessageList = listOf()
                        )
                    else previousState.copy(
                        selectedToAccount = result.newSelectedAccount,
                        bannerMessageList = listOf()
                    )
                }
                is PositionsStep1Service.Result.ClearFields -> {
                    // Sets every field back to its blank value except accountPairsDataModel, so
                    // account pairs need not be fetched again after a clear.
                    return@BiFunction previousState.copy(
                        isInitial = false, isLoading = false,
                        errorMessage = "", selectedFromAccount = null, selectedToAccount = null,
                        validatePairDataModel = null, listOfPositionsAdded = null,
                        showShortPositionDialog = false, inEligibleReason = "",
                        switchTransferAllSharesToggle = false,
                        transferAllSharesDialog = false, estimatedTransferAmount = BigDecimal.ZERO,
                        isContinueClicked = false, bannerMessageList = listOf(),
                        emitAddSummaryCardAction = false, cardModel = null,
                        showNoPositionToTransferDialog = false
                    )
                }

                is PositionsStep1Service.Result.ShowShortPositionDialog -> {
                    // Opens the short position dialog with the reason from the result and clears
                    // banners.
                    return@BiFunction previousState.copy(
                        showShortPositionDialog = true,
                        inEligibleReason = result.inEligibleReason,
                        bannerMessageList = listOf()
                    )
                }
                is PositionsStep1Service.Result.DialogDismissed -> {
                    // Each dismissal closes one thing, in this order: the short position dialog,
                    // the transfer-all dialog (also switching the toggle off), the no-positions
                    // dialog, then the error message. With both the short position dialog and an
                    // error set, the first dismissal clears only the dialog.
                    if (previousState.showShortPositionDialog) {
                        return@BiFunction previousState.copy(showShortPositionDialog = false)
                    } else if (previousState.transferAllSharesDialog) {
                        return@BiFunction previousState.copy(
                            switchTransferAllSharesToggle = false,
                            transferAllSharesDialog = false
                        )
                    } else if (previousState.showNoPositionToTransferDialog) {
                        return@BiFunction previousState.copy(showNoPositionToTransferDialog = false)
                    } else if (previousState.errorMessage.isNotNullNorEmpty()) {
                        return@BiFunction previousState.copy(errorMessage = "")
                    }
                }

                is PositionsStep1Service.Result.NavigateToDisclosuresScreen -> {
                    // Navigation to disclosures is a one-off event and leaves the state as it was.
                    return@BiFunction sendEventRequest(
                        PositionsStep1View.Event.NavigateToDisclosuresScreen,
                        previousState
                    )
                }
            }
            // Reached only by branches that did not return above, so the state stays unchanged.
            return@BiFunction previousState
        }
    }

    /**
     * Resets positions when the card list is null or empty and the positions list exists. Each
     * non-null entry is replaced by a copy with nothing added, an empty message and "0" shares,
     * written into the same list, so that list must be mutable. Null entries are left as they are.
     * The same model instance that was passed in is returned, so a non-empty card list returns it
     * untouched.
     */
    fun clearAddedPositions(
        listOfPositionsCardModel: List<PositionsModel>?,
        validatePairDataModel: ValidatePairDataModelForPositions?
    ): ValidatePairDataModelForPositions? {
        val validatePairDataModelList = validatePairDataModel?.listOfPositions
        if (listOfPositionsCardModel.isNullOrEmpty() && validatePairDataModelList != null) {
            validatePairDataModelList.forEachIndexed { index, positionsModel ->
                val position = positionsModel?.copy(
                    isPositionAdded = false,
                    positionAddedMessage = "",
                    sharesAdded = "0"
                )
                if (position != null) {
                    validatePairDataModelList[index] = position
                }
            }
        }
        return validatePairDataModel
    }
}
