/*
 * Defines the contract between the position overlay screen and its presenter by binding ActionView
 * to the nested Action and State types. The view sends Action values for share input, the
 * transfer-all toggle, button clicks and dialog events. State is an immutable data class with a
 * default for every field, so a state can be built with no arguments and derived with copy.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.commoninterface.presentation.ActionView
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import java.math.BigDecimal

interface PositionOverlayView :
    ActionView<PositionOverlayView.Action, PositionOverlayView.State> {

    //region - Actions to the Presenter

    sealed interface Action {
        class PrePopulateShares(val positionsModel: PositionsModel) : Action

        class ValidateSharesToTransfer(
            val sharesInput: String,
            val positionsModel: PositionsModel,
        ) : Action

        /**
         * Price and both multiplier values travel with the action because State holds none of
         * them.
         */
        class ToggleTransferAllShares(
            val transferAllShares: Boolean,
            val sharesToTransferText: String,
            val price: BigDecimal,
            val valueMultiplyIndicator: String,
            val valueMultiplyNumber: Double,
        ) : Action

        /**
         * isUserEntered is mirrored by a State field of the same name.
         */
        class ChangeEditTextShare(
            val shareEditText: String,
            val price: BigDecimal,
            val isUserEntered: Boolean,
            val valueMultiplyIndicator: String,
            val valueMultiplyNumber: Double,
        ) : Action

        /**
         * The object actions from here on carry no data, and each is a single shared instance.
         */
        object AddShares : Action

        object ClearErrors : Action

        object UpdateTransferButtonClick : Action

        object EditTransferButtonClick : Action

        object ShowDeleteTransferDialog : Action

        object DismissDialog : Action

        /**
         * Unlike the dialog actions, deletion carries the positions model it targets.
         */
        class DeleteTransfer(val positionsModel: PositionsModel) : Action
    }

    //endregion

    //region - View state

    data class State(
        val isInitial: Boolean = false,
        val estimatedValue: BigDecimal = BigDecimal.ZERO,
        val transferAllShares: Boolean = false,
        val sharesToTransferInput: String = "",
        val totalQuantityAdded: String = "0",
        val positionsModel: PositionsModel? = null,
        val errorId: Int = -1,
        val stringArg: String? = null,
        val isClearError: Boolean = false,
        val isSharesAdded: Boolean = false,
        val isUpdateTransferButtonClicked: Boolean = false,
        val isUserEntered: Boolean = false,
        val isEditFlow: Boolean = false,
        val isEditTransferButtonClicked: Boolean = false,
        val showDeleteTransferDialog: Boolean = false,
        val deleteTransfer: Boolean = false,
        val isToggleTouched: Boolean = false,
    )

    //endregion
}
