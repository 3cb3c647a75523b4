/*
 * Defines the contract between the second positions transfer screen and its view model: the
 * actions the screen sends in, the single State it renders and the one-off events it gets back.
 * The view model maps each Action to a service action, folds service results into State, and
 * raises Event values for navigation.
 */
package com.fenratia.mobile.module.transfers.presentation.positions

import com.fenratia.mobile.commoninterface.presentation.ActionEventView
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.presentation.positions.views.ItemData
import java.math.BigDecimal

interface PositionsStep2View : ActionEventView<PositionsStep2View.Action, PositionsStep2View.State, PositionsStep2View.Event> {

    /**
     * The defaults describe an empty screen, and the view model starts from a copy with isInitial
     * set. errorMessage defaults to an empty string, not null.
     */
    data class State(
            val isInitial: Boolean = false,
            val isLoading: Boolean = false,
            val errorMessage: String? = "",
            val fromAccount: MoveMoneyAccount? = null,
            val toAccount: MoveMoneyAccount? = null,
            val frequency: String = "",
            val date: String = "",
            val estimatedTransferValue: BigDecimal = BigDecimal.ZERO,
            val positions: MutableList<ItemData> = mutableListOf(),
            val messageList: MutableList<TransferMessage>? = null,
            val isSubmitted: Boolean = false
    )

    sealed interface Event {
        object NavigateToDisclosuresScreen : Event
        /**
         * Carries the submit data on to the third step.
         */
        class NavigateToStep3Screen(val submitDataModel: SubmitDataModel) : Event
    }

    sealed interface Action {
        object NavigateToDisclosureScreen : Action
        class LoadScreen(val submitDataModel: SubmitDataModel) : Action
        data class SubmitTransfer(val request: TransferRequest) : Action
        object DismissDialog : Action
    }
}
