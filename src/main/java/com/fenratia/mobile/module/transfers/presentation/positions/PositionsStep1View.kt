/*
 * Defines the contract for the first positions step as an ActionEventView typed by the three
 * nested types declared here. State is an immutable snapshot whose fields all have defaults, so
 * State() yields a starting value and changes go through copy. Action types carry inputs such as
 * account choices, position lists, toggles and a transfer request. Event types carry payloads
 * outward, and ShowAccountSelector wraps a PickerClick action unchanged.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.domain.model.AccountPairsDataModel
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.domain.model.ValidatePairDataModelForPositions
import com.fenratia.mobile.module.transfers.domain.model.positions.PositionsModel
import com.fenratia.mobile.module.transfers.utils.AccountsUtil
import java.math.BigDecimal

interface PositionsStep1View : ActionEventView<PositionsStep1View.Action, PositionsStep1View.State, PositionsStep1View.Event> {

    /**
     * errorMessage and inEligibleReason default to an empty string rather than null, so readers
     * must treat both null and empty as absent; bannerMessageList is also nullable but starts as
     * an empty list.
     */
    data class State(
        val isInitial: Boolean = false,
        val isLoading: Boolean = false,
        val errorMessage: String? = "",
        val accountPairsDataModel: AccountPairsDataModel? = null,
        val selectedFromAccount: MoveMoneyAccount? = null,
        val selectedToAccount: MoveMoneyAccount? = null,
        val validatePairDataModel: ValidatePairDataModelForPositions? = null,
        val listOfPositionsAdded: List<PositionsModel>? = null,
        val showShortPositionDialog: Boolean = false,
        val inEligibleReason: String? = "",
        val transferAllSharesDialog: Boolean = false,
        val switchTransferAllSharesToggle:Boolean =false,
        val estimatedTransferAmount: BigDecimal = BigDecimal.ZERO,
        val isContinueClicked: Boolean = false,
        val bannerMessageList: List<TransferMessage>? = emptyList(),
        val emitAddSummaryCardAction: Boolean = false,
        val cardModel: PositionsModel? = null,
        val showNoPositionToTransferDialog: Boolean = false
    )

    sealed interface Event {
        /**
         * The SubmitDataModel payload may be null.
         */
        class NavigateToStep2Screen(val submitDataModel: SubmitDataModel?) : Event

        /**
         * Because this data class wraps the PickerClick data class, two events are equal only when
         * every picker field matches, the accounts list included.
         */
        data class ShowAccountSelector(val action: Action.PickerClick) : Event
        class NavigateToOverlayScreen(val positionsModel: PositionsModel) : Event

        object NavigateToDisclosuresScreen : Event

    }

    sealed interface Action {
        object ClearFields : Action

        object Finish : Action

        /**
         * Carries both the account being picked and the other side's current choice; either may be
         * null before a choice is made.
         */
        data class PickerClick(
            val selector: AccountsUtil.SelectorType,
            val accounts: List<MoveMoneyAccount>,
            val selectedAccount: MoveMoneyAccount?,
            val otherSelectedAccount: MoveMoneyAccount?,
            val externalAccountMsg: String?
        ) : Action

        /**
         * This is a plain class, not a data class, so two instances holding the same accounts are
         * not equal.
         */
        class GetValidatePair(val selectedFromAccount: MoveMoneyAccount?, val selectedToAccount: MoveMoneyAccount?) :
            Action

        /**
         * Every field has a default, so AddSummaryCard() is valid with nothing set, and
         * addAllShares stays false unless passed.
         */
        class AddSummaryCard(
            val validatePairDataModel: ValidatePairDataModelForPositions? = null,
            val cardModel: PositionsModel? = null,
            val listOfPositions: List<PositionsModel>?=null,
            val addAllShares: Boolean = false
        ) : Action

        class DeleteTransferPosition(val position: PositionsModel?,val listOfPositions: List<PositionsModel>?) : Action

        data class SubmitStep1Data(
            val selectedFrom: MoveMoneyAccount?,
            val selectedTo: MoveMoneyAccount?,
            val isNoPositions: Boolean,
            val request: TransferRequest
        ) : Action

        /**
         * Holds the same PositionsModel payload as Event.NavigateToOverlayScreen; the two share a
         * simple name, so references need the Action or Event prefix.
         */
        class NavigateToOverlayScreen(val positionsModel: PositionsModel) : Action
        data class Step1Continue(val isContinueClicked: Boolean) : Action

        class UpdateSummaryCard(
            val emitAddSummaryCardAction: Boolean,
            val cardModel: PositionsModel? = null,
            val listOfPositionsCardModels: List<PositionsModel>?=null
        ) :
            Action

        object DismissDialog : Action

        object NavigateToDisclosureScreen : Action

        object GetAccountPairs:Action

        /**
         * newSelectedAccount is required, while both current selections may be null.
         */
        data class AccountSelected(
            val selector: AccountsUtil.SelectorType,
            val newSelectedAccount: MoveMoneyAccount,
            val selectedFrom: MoveMoneyAccount?,
            val selectedTo: MoveMoneyAccount?,
        ) : Action

        /**
         * estimatedTransferAmount has no default and must always be passed, unlike the other two
         * fields.
         */
        class ToggleStep1TransferAllShares(
            val listOfPositions: List<PositionsModel>? = null,
            val transferAllShares: Boolean = false,
            val estimatedTransferAmount: BigDecimal ) : Action
    }

}
