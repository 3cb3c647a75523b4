/*
 * Turns position-overlay screen actions into service actions and folds the service's results into
 * an immutable view state. Actions pass through viewActionFilter, are mapped one-to-one by
 * mapServiceAction, and are handed to the transformer from service.state(); each result then goes
 * through reducer into the companion's reduce. reduce builds every new state as a copy of the
 * previous one. It receives the view model itself only so that the SharesPrePopulated case can use
 * the private prePopulateState, which derives the shown quantity and estimated value.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.common_text_extensions.formatAsQuantity
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService
import com.fenratia.mobile.module.transfers.domain.positions.PositionOverlayService as Service
import com.fenratia.mobile.module.transfers.presentation.positions.PositionOverlayView as View
import com.fenratia.mobile.module.transfers.utils.toBigDecimalOrZero
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.math.BigDecimal
import javax.inject.Inject

class PositionOverlayViewModel @Inject
constructor(private val service: PositionOverlayService) :
        AbstractActionStateViewModel<View.Action, View.State, Service.Action, Service.Result>() {

    // Holds only while no state-changing result has arrived: the toggle, edit-text and
    // pre-populate results set isInitial to false.
    override val defaultViewState: View.State = View.State(isInitial = true)

    // Publishing and then merging a one-element list re-emits the shared action stream unchanged,
    // so no action is dropped or split here.
    override val viewActionFilter: ObservableTransformer<View.Action, View.Action> =
            ObservableTransformer { intents -> intents.publish { shared -> Observable.merge(listOf(shared)) } }


    // This when is an expression with no else branch, so it must name every View.Action subtype; a
    // new action fails to compile until it gets a branch here.
    override fun mapServiceAction(action: View.Action)
            = when (action) {

        is View.Action.ToggleTransferAllShares -> Service.Action.ToggleTransferAllShares(action.transferAllShares,
                action.sharesToTransferText, action.price, action.valueMultiplyIndicator, action.valueMultiplyNumber)
        is View.Action.ChangeEditTextShare -> Service.Action.ChangeEditTextShare(action.shareEditText,
                action.price, action.isUserEntered, action.valueMultiplyIndicator, action.valueMultiplyNumber)
        is View.Action.UpdateTransferButtonClick -> Service.Action.UpdateTransferButtonClick
        is View.Action.AddShares -> Service.Action.AddShares
        is View.Action.EditTransferButtonClick -> Service.Action.EditTransferButtonClick
        is View.Action.ShowDeleteTransferDialog -> Service.Action.ShowDeleteTransferDialog
        is View.Action.DismissDialog -> Service.Action.DismissDialog
        is View.Action.DeleteTransfer -> Service.Action.DeleteTransfer(action.positionsModel)
        is View.Action.ValidateSharesToTransfer -> Service.Action.ValidateSharesToTransfer(action.sharesInput, action.positionsModel)
        is View.Action.PrePopulateShares -> Service.Action.PrePopulateShares(action.positionsModel)
        is View.Action.ClearErrors -> Service.Action.ClearErrors
    }

    // A new BiFunction is built on each read; it captures this so that reduce can reach
    // prePopulateState.
    override val reducer: BiFunction<View.State, Service.Result, View.State> get() {
        return BiFunction { state, result -> reduce(this, state, result) }
    }

    // Calls service.state() again on each read rather than caching the transformer.
    override val serviceState: ObservableTransformer<Service.Action, Service.Result> get() =
            service.state()

    companion object {

        // Uses errorId -1 with isClearError true to mean "no error", and InvalidShares is the only
        // result that sets a real errorId with isClearError false. For example, InvalidShares
        // followed by EditTextShareChanged puts errorId back to -1. The button-click and
        // isSharesAdded flags are switched so that at most one of them is true in each returned
        // state.
        fun reduce(model: PositionOverlayViewModel, previousState: View.State, result: Service.Result): View.State {
            // dialog and dismiss flags only last for a single state
            val state = previousState.copy(showDeleteTransferDialog = false, deleteTransfer = false)
            // Toggling all shares and editing the text both copy the same quantity into
            // sharesToTransferInput and totalQuantityAdded. Only the edit path takes isUserEntered
            // from the result; the toggle forces it to false and marks isToggleTouched.
            when (result) {
                is Service.Result.TransferAllSharesToggled -> return state.copy(
                        isInitial = false,
                        transferAllShares = result.transferAllShares,
                        estimatedValue = result.estimatedValue,
                        sharesToTransferInput = result.sharesToTransferText,
                        totalQuantityAdded = result.sharesToTransferText,
                        errorId = -1,
                        isClearError = true,
                        isUserEntered = false,
                        isToggleTouched = true
                )
                is Service.Result.EditTextShareChanged -> return state.copy(
                        isInitial = false,
                        estimatedValue = result.estimatedValue,
                        sharesToTransferInput = result.quantityAdded,
                        errorId = -1,
                        isClearError = true,
                        isUpdateTransferButtonClicked = false,
                        isUserEntered = result.isUserEntered,
                        isEditTransferButtonClicked = false,
                        isToggleTouched = false,
                        totalQuantityAdded = result.quantityAdded

                )
                is Service.Result.SharesAdded -> return state.copy(
                        positionsModel = result.positionsModel,
                        totalQuantityAdded = result.sharesInput,
                        errorId = -1,
                        isClearError = true,
                        isSharesAdded = true,
                        isUpdateTransferButtonClicked = false,
                        isEditFlow = false,
                        isEditTransferButtonClicked = false
                )

                is Service.Result.UpdateTransferButtonClicked -> return state.copy(isSharesAdded = false, isUpdateTransferButtonClicked = true)

                is Service.Result.EditTransferButtonClicked -> return state.copy(
                        totalQuantityAdded = state.totalQuantityAdded,
                        isSharesAdded = false,
                        isUpdateTransferButtonClicked = false,
                        isUserEntered = true,
                        isEditFlow = false,
                        isEditTransferButtonClicked = true)
                is Service.Result.DeleteTransferDialogShown -> return state.copy(showDeleteTransferDialog = true)

                is Service.Result.DialogDismissed -> return state.copy(showDeleteTransferDialog = false)
                is Service.Result.TransferDeleted -> return state.copy(
                        positionsModel = result.positionsModel,
                        showDeleteTransferDialog = false,
                        deleteTransfer = true)

                is Service.Result.InvalidShares -> return state.copy(
                        errorId = result.errorStringId,
                        stringArg = result.stringArg,
                        isClearError = false,
                        isSharesAdded = false,
                        isUpdateTransferButtonClicked = false,
                        isEditTransferButtonClicked = false)
                is Service.Result.SharesPrePopulated -> return model.prePopulateState(state, result)

                is Service.Result.ClearErrorsDisplayed ->
                    return state.copy(
                            isClearError = true,
                            isSharesAdded = false,
                            errorId = -1)


            }
            // Reached only when no branch above returned; the previous state comes back with
            // showDeleteTransferDialog and deleteTransfer reset to false.
            return state
        }

    }


    // Takes the raw sharesAdded text for totalQuantityAdded and a comma-stripped, formatAsQuantity
    // version for the input field. Example: price 2.00, sharesAdded "1,250", indicator "Y" and
    // multiply number 100 give 2.00 × 1250 × 100 = 250000.00; with any other indicator the value
    // is 2500.00.
    private fun prePopulateState(previousState: View.State, result: Service.Result.SharesPrePopulated): View.State {

        val estimatedValue: BigDecimal
        // Edit mode turns on for any non-empty text other than the exact string "0", so "0.0" or
        // "0,000" still count as shares.
        val isPrePopulateShares = (result.positionsModel.sharesAdded.isNotEmpty()) &&
                (result.positionsModel.sharesAdded != "0")

        val totalQuantityAdded = result.positionsModel.sharesAdded

        val sharesRemaining = result.positionsModel.sharesAdded.replace(",", "").toBigDecimalOrZero().formatAsQuantity()

        estimatedValue = if (result.positionsModel.valueMultiplyIndicator == "Y") {
            // The multiplier is built from its string form before the second multiplication.
            result.positionsModel.price.multiply((result.positionsModel.sharesAdded
                    .replace(",", "")).toBigDecimalOrZero()).multiply(BigDecimal(result.positionsModel.valueMultiplyNumber.toString()))
        } else {
            result.positionsModel.price.multiply((result.positionsModel.sharesAdded.replace(",", "")).toBigDecimalOrZero())
        }


        //pre-populate shares
        return previousState.copy(
                isInitial = false,
                estimatedValue = estimatedValue,
                totalQuantityAdded = totalQuantityAdded,
                sharesToTransferInput = sharesRemaining,
                isEditFlow = isPrePopulateShares
        )


    }


}
