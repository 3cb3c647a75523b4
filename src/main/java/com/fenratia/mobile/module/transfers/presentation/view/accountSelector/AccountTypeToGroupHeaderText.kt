package com.fenratia.mobile.module.transfers.presentation.view.accountSelector

import android.content.res.Resources
import com.fenratia.mobile.module.transfers.R
import com.fenratia.mobile.module.transfers.data.model.AccountType

object AccountTypeToGroupHeaderText {
    /**
     * Given the resources [resources] and a [accountType], returns the group header text.
     * Returns null if group header text is not defined for [accountType].
     */
    fun getText(
        resources: Resources,
        accountType: AccountType
    ): String? {
        // The when is exhaustive with no else, so adding an AccountType fails to compile until it
        // is mapped here.
        return when (accountType) {
            // Global shares the brokerage header, so both types are listed under one group
            // heading.
            AccountType.Brokarage,
            AccountType.Global -> resources.getString(R.string.transfers_acct_selector_brokerage)
            AccountType.Bank -> resources.getString(R.string.transfers_acct_selector_bank)
            AccountType.External -> resources.getString(R.string.transfers_acct_selector_external)
            AccountType.PremierBank -> resources.getString(R.string.transfers_acct_selector_premier)
            // Undefined gets no header; callers must handle the null return, for example by
            // showing the group without a heading.
            AccountType.Undefined -> null
        }
    }
}
