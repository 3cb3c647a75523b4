/*
 * Declares the inputs and outcomes of a position-transfer overlay as two sealed hierarchies,
 * Action and Result, which are the type arguments of Service. Because both are sealed, a when over
 * either can be exhaustive, so a new subclass must be handled wherever such a when exists. Share
 * input travels as raw String text, while prices and estimated values use BigDecimal.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import androidx.annotation.StringRes
import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import java.math.BigDecimal

interface PositionOverlayService : Service<PositionOverlayService.Action, PositionOverlayService.Result> {
    sealed class Action {
        class PrePopulateShares(val positionsModel: PositionsModel) : Action()
        /**
         * Holds both the raw share text and a price, so an estimated value can be derived from
         * this action alone; isUserEntered has a matching field on EditTextShareChanged.
         */
        class ChangeEditTextShare(
            val shareEditText: String,
            val price: BigDecimal,
            val isUserEntered: Boolean,
            val valueMultiplyIndicator: String,
            val valueMultiplyNumber: Double
        ) : Action()
        class DeleteTransfer(val positionsModel: PositionsModel) : Action()
        class ValidateSharesToTransfer(
            val sharesInput: String,
            val positionsModel: PositionsModel
        ) : Action()

        /**
         * Actions without data are singleton objects, so any two uses are the same instance.
         */
        object ShowDeleteTransferDialog : Action()
        object DismissDialog : Action()

        object ClearErrors : Action()

        /**
         * As a data class, two toggles with equal field values compare equal.
         */
        data class ToggleTransferAllShares(
            val transferAllShares: Boolean,
            val sharesToTransferText: String,
            val price: BigDecimal,
            val valueMultiplyIndicator: String,
            val valueMultiplyNumber: Double
        ) : Action()

        object EditTransferButtonClick : Action()

        object UpdateTransferButtonClick : Action()

        object AddShares : Action()

    }

    sealed class Result {
        data class SharesPrePopulated(val positionsModel: PositionsModel) : Result()
        /**
         * Every field has a default, so EditTextShareChanged() means an empty quantity, a zero
         * estimate and isUserEntered false.
         */
        data class EditTextShareChanged(
            val quantityAdded: String = "",
            val estimatedValue: BigDecimal = BigDecimal.ZERO,
            val isUserEntered: Boolean = false
        ) : Result()
        data class TransferDeleted(val positionsModel: PositionsModel) : Result()
        data class SharesAdded(
            val sharesInput: String,
            val positionsModel: PositionsModel
        ) : Result()

        data class InvalidShares(
            @StringRes val errorStringId: Int,
            val stringArg: String?
        ) : Result()

        object DeleteTransferDialogShown : Result()
        object DialogDismissed : Result()

        object ClearErrorsDisplayed : Result()

        data class TransferAllSharesToggled(
            val transferAllShares: Boolean,
            val sharesToTransferText: String,
            val estimatedValue: BigDecimal
        ) : Result()

        object EditTransferButtonClicked : Result()

        object UpdateTransferButtonClicked : Result()
    }
}
