/*
 * Declares the vocabulary of a screen-level Service: the Action subclasses a caller feeds in and
 * the Result subclasses that come out of the service's state transformer. Each action kind is
 * matched by type in PositionsStep2ServiceImpl, so a new Action subclass needs a matching branch
 * there before it produces any result.
 */
package com.fenratia.mobile.module.transfers.domain.positions

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.data.model.TransferMessage
import com.fenratia.mobile.module.transfers.data.model.TransferRequest
import com.fenratia.mobile.module.transfers.domain.model.SubmitDataModel
import com.fenratia.mobile.module.transfers.presentation.positions.views.ItemData
import java.math.BigDecimal

interface PositionsStep2Service : Service<PositionsStep2Service.Action, PositionsStep2Service.Result> {
    sealed class Action {
        class LoadScreen(val submitDataModel: SubmitDataModel) : Action()
        object DismissDialog : Action()
        data class SubmitTransfer(val request: TransferRequest) : Action()
        object NavigateToDisclosureScreen : Action()
    }

    sealed class Result {
        data class Loading(val enabled: Boolean = false) : Result()
        /**
         * This is a plain class rather than a data class, so two LoadScreen results compare by
         * identity. Every field has a default, so a bare LoadScreen() carries nulls, empty
         * strings, zero and an empty list.
         */
        class LoadScreen(val fromAccount: MoveMoneyAccount? = null,
                         val toAccount: MoveMoneyAccount? = null,
                         val frequency: String = "",
                         val date: String = "",
                         val estimatedTransferValue: BigDecimal = BigDecimal.ZERO,
                         val positions: MutableList<ItemData> = mutableListOf(),
                         val messageList: List<TransferMessage>? = null,
                         val isSubmitted: Boolean = false) : Result()
        data class Failure(val error: Throwable) : Result()
        object DialogDismissed : Result()
        object NavigateToDisclosuresScreen : Result()

    }
}
