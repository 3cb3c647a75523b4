/*
 * Keeps one process-wide set of selector inputs plus a one-shot result slot. The inputs can only
 * be replaced together through resetValues, which also clears any earlier result. The expected
 * order is resetValues, then reading the inputs, then writeResult on selection, then a single
 * consumeResult.
 */
package com.fenratia.mobile.module.transfers.presentation.view.accountSelector

import androidx.compose.runtime.internal.StabilityInferred
import com.fenratia.mobile.module.transfers.data.model.MoveMoneyAccount
import com.fenratia.mobile.module.transfers.utils.AccountsUtil

/**
 * Holds the account selector input and the selected account between the caller
 * and AccountSelectorFragment.
 */
object AccountSelectorDataHolder {
    var transferType: AccountsUtil.TransferType = AccountsUtil.TransferType.CASH
        private set
    var selector: AccountsUtil.SelectorType = AccountsUtil.SelectorType.FROM
        private set
    var accounts: List<MoveMoneyAccount> = emptyList()
        private set
    var selectedAccount: MoveMoneyAccount? = null
        private set
    var otherSelectedAccount: MoveMoneyAccount? = null
        private set
    var externalAccountMsg: String? = null
        private set
    private var writtenResult: MoveMoneyAccount? = null

    /**
     * The finally clears the slot after the value is read, so a second call returns null until
     * writeResult runs again.
     */
    fun consumeResult(): MoveMoneyAccount? {
        try {
            return writtenResult
        } finally {
            writtenResult = null
        }
    }

    fun resetValues(
        transferType: AccountsUtil.TransferType,
        selector: AccountsUtil.SelectorType,
        accounts: List<MoveMoneyAccount>,
        selectedAccount: MoveMoneyAccount?,
        otherSelectedAccount: MoveMoneyAccount?,
        externalAccountMsg: String?
    ) {
        this.transferType = transferType
        this.selector = selector
        this.accounts = accounts
        this.selectedAccount = selectedAccount
        this.otherSelectedAccount = otherSelectedAccount
        this.externalAccountMsg = externalAccountMsg
        // Clearing the slot here stops a result left from an earlier selection from being consumed
        // after new inputs are set.
        writtenResult = null
    }

    fun writeResult(selection: MoveMoneyAccount?) {
        writtenResult = selection
    }
}
