/*
 * Declares the contract for the first step of a positions transfer by binding the sealed Action
 * hierarchy and the sealed Result hierarchy as the two type arguments of Service. Actions cover
 * loading and validating account pairs, picking accounts, building and editing summary cards of
 * positions, toggling all shares, submitting, and clearing state. Several results repeat the
 * fields of the action with the same name. Because both hierarchies are sealed, a when over either
 * one can be exhaustive without an else branch.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModelForPositions
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.presentation.positions.PositionsStep1View
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import java.math.BigDecimal

interface PositionsStep1Service : Service<PositionsStep1Service.Action, PositionsStep1Service.Result> {

    sealed class Action {
        /**
         * Each object here is a single instance with no fields, so every use of it is the same
         * value.
         */
        object GetAccountPairs : Action()

        data class AccountSelected(
                val selector: AccountsUtil.SelectorType,
                val newSelectedAccount: MoveMoneyAccount) : Action()

        data class NavigateToOverlayScreen(val positionsModel: PositionsModel) : Action()

        data class GetValidatePair(
                val accountFrom: MoveMoneyAccount?,
                val accountTo: MoveMoneyAccount?) : Action()

        /**
         * This is a plain class rather than a data class, so two instances with equal fields are
         * not equal and it has no generated copy or toString. Every field except listOfPositions
         * has a default, and listOfPositions must still be passed even when it is null.
         */
        class AddSummaryCard(val validatePairDataModel: ValidatePairDataModelForPositions? = null,
                             val cardModel: PositionsModel? = null,
                             val listOfPositions: List<PositionsModel>?,
                             val addAllShares: Boolean = false) : Action()

        /**
         * Either account may be null, but isNoPositions and request must always be given.
         */
        data class SubmitStep1Data(val selectedFrom: MoveMoneyAccount?,
                val selectedTo: MoveMoneyAccount?,
                val isNoPositions: Boolean,
                val request: TransferRequest) : Action()

        /**
         * Result.UpdateSummaryCard has the same three fields, and both are plain classes compared
         * by identity.
         */
        class UpdateSummaryCard(val emitAddSummaryCardAction: Boolean,
                                val cardModel: PositionsModel? = null,
                                val listOfPositionsCardModels: List<PositionsModel>? = null) : Action()

        data class AccountPickerClick(val data: PositionsStep1View.Action.PickerClick) : Action()

        /**
         * estimatedTransferAmount has no default and must be given, while
         * Result.Step1TransferAllSharesToggled falls back to BigDecimal.ZERO.
         */
        class ToggleStep1TransferAllShares(val listOfPositions: List<PositionsModel>? = null,
                                           val transferAllShares: Boolean = false,
                                           val estimatedTransferAmount: BigDecimal) : Action()

        class DeleteTransferPosition(val positionsModel: PositionsModel?,
                                     val listOfPositions: List<PositionsModel>?) : Action()

        data class Step1Continue(val isContinueClicked: Boolean) : Action()

        object NavigateToDisclosureScreen : Action()

        object DismissDialog : Action()

        object ClearFields : Action()

        object ClearCache : Action()
    }

    sealed class Result {

        data class Loading(val enabled: Boolean = false) : Result()

        data class PickerClick(val action: PositionsStep1View.Action.PickerClick) : Result()

        data class AccountPairsSuccess(val dataModel: AccountPairsDataModel) : Result()

        data class Failure(val error: Throwable) : Result()

        data class AccountSelected(
                val selector: AccountsUtil.SelectorType,
                val newSelectedAccount: MoveMoneyAccount): Result()

        data class NavigateToOverlayScreen(val positionsModel: PositionsModel): Result()

        /**
         * Returns the accounts that were sent for validation next to the data, and both accounts
         * may be null, as they may be in GetValidatePair.
         */
        data class ValidatePairSuccess(
                val data: ValidatePairDataModelForPositions,
                val accountFrom: MoveMoneyAccount?,
            val accountTo: MoveMoneyAccount?): Result()

        data class Step1TransferAllSharesToggled(val listOfPositions: List<PositionsModel>? = null,
                                             val transferAllShares: Boolean,
                                             val estimatedTransferAmount: BigDecimal = BigDecimal.ZERO) : Result()

        /**
         * Every field defaults to null, so an instance may carry no position, no list and no
         * message at all.
         */
        class DeleteTransferPosition(val position: PositionsModel? = null,
                                     val listOfPositions: List<PositionsModel>? = null,
                                     val sharesDeletedMessage: TransferMessage? = null) : Result()

        /**
         * Unlike Action.AddSummaryCard, estimatedTransferAmount is required here, and no single
         * card model is carried.
         */
        class AddSummaryCard(
                val listOfPositions: List<PositionsModel>?,
                val addAllShares: Boolean = false,
                val estimatedTransferAmount: BigDecimal,
                val sharesAddedMessage: TransferMessage? = null,
                val validatePairDataModel: ValidatePairDataModelForPositions? = null) : Result()

        class UpdateSummaryCard(val emitAddSummaryCardAction: Boolean,
                                val cardModel: PositionsModel? = null,
                                val listOfPositionsCardModels: List<PositionsModel>? = null) : Result()

        object DialogDismissed : Result()

        object ClearFields : Result()

        data class Step1ContinueClicked(val isContinueClicked: Boolean) : Result()

        object NavigateToDisclosuresScreen : Result()

        /**
         * Both fields have defaults, so SubmitFailed() can be built with no arguments, and
         * showNoPositionToTransferDialog stays false unless it is set.
         */
        data class SubmitFailed(
                val errorMessage: String = "",
                val showNoPositionToTransferDialog: Boolean = false): Result()

        data class ShowShortPositionDialog(val inEligibleReason: String): Result()

        data class SubmitResponse(val data: SubmitDataModel) : Result()
    }
}
