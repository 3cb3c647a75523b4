/*
 * Pairs an account statement field with a flag for suggesting account funding, off by default;
 * EMPTY wraps the empty field with that flag false.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.balances.model.data

import com.fenvetro.tosmobile.api.accountstatement.AccountStatementFieldTO

data class NetLiqValue(
    val accountStatement: AccountStatementFieldTO,
    val fundAccountSuggestion: Boolean = false
) {
    companion object {
        val EMPTY = NetLiqValue(AccountStatementFieldTO.EMPTY)
    }
}
