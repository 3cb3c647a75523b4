/*
 * Holds what the pinned-accounts widget shows: whether it is visible, a total account count and a
 * list of accounts; the defaults describe a hidden, empty widget.
 */
package com.fenvetro.tdmobile.android.ui.pinnedAccounts.widget

import androidx.compose.runtime.Immutable
import com.fenvetro.tdmobile.android.ui.pinnedAccounts.accounts.model.Account

@Immutable
data class PinnedAccountsWidgetState(
    val isVisible: Boolean = false,
    val allAccountCount: Int = 0,
    val accounts: List<Account> = emptyList()
) {
    companion object {
        /**
         * Every field matches its constructor default, so data-class equality makes this compare
         * equal to PinnedAccountsWidgetState().
         */
        val HIDDEN = PinnedAccountsWidgetState(
            isVisible = false,
            allAccountCount = 0,
            accounts = emptyList()
        )
    }
}
